/*
 * Binds the fragment_tree layout to typed fields so callers reach its 24 child views without
 * repeated lookups: fifteen ImageViews, seven TextViews, one EditText and one LinearLayout. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves every child by
 * id in a fixed order and constructs the binding only when all are found. The instance holds final
 * references to one inflated tree, so a newly inflated tree needs a new bind call. A missing child
 * stops binding with an exception that names its id.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

/**
 * Instances come only through bind, which is reached directly or through either inflate overload.
 * All fields are final and set once, so the binding never points at views from a different
 * inflation.
 */
public final class FragmentTreeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ImageView field below is filled from the id of the same spelling, looked up in bind in
   * declaration order.
   */
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLeftA;

  @NonNull
  public final ImageView imgLeftAa;

  @NonNull
  public final ImageView imgLeftAb;

  @NonNull
  public final ImageView imgLeftB;

  @NonNull
  public final ImageView imgLeftBa;

  @NonNull
  public final ImageView imgLeftBb;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightA;

  @NonNull
  public final ImageView imgRightAa;

  @NonNull
  public final ImageView imgRightAb;

  @NonNull
  public final ImageView imgRightB;

  @NonNull
  public final ImageView imgRightBa;

  @NonNull
  public final ImageView imgRightBb;

  /**
   * Typed as LinearLayout because bind assigns the lookup result to a LinearLayout local; a view
   * of another class under this id would fail that cast.
   */
  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final EditText searchEt;

  /**
   * The TextView fields come last in bind's lookup order, after searchBtn and searchEt.
   */
  @NonNull
  public final TextView userLeft;

  @NonNull
  public final TextView userLeftA;

  @NonNull
  public final TextView userLeftB;

  @NonNull
  public final TextView userMain;

  @NonNull
  public final TextView userRight;

  @NonNull
  public final TextView userRightA;

  @NonNull
  public final TextView userRightB;

  /**
   * Private, so every argument has already been checked non-null in bind. Many parameters share a
   * type, so swapping two in the call from bind would still compile but bind the wrong views; the
   * order here and there must match.
   */
  private FragmentTreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgLeftA, @NonNull ImageView imgLeftAa, @NonNull ImageView imgLeftAb,
      @NonNull ImageView imgLeftB, @NonNull ImageView imgLeftBa, @NonNull ImageView imgLeftBb,
      @NonNull ImageView imgMain, @NonNull ImageView imgRight, @NonNull ImageView imgRightA,
      @NonNull ImageView imgRightAa, @NonNull ImageView imgRightAb, @NonNull ImageView imgRightB,
      @NonNull ImageView imgRightBa, @NonNull ImageView imgRightBb,
      @NonNull LinearLayout searchBtn, @NonNull EditText searchEt, @NonNull TextView userLeft,
      @NonNull TextView userLeftA, @NonNull TextView userLeftB, @NonNull TextView userMain,
      @NonNull TextView userRight, @NonNull TextView userRightA, @NonNull TextView userRightB) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgLeftA = imgLeftA;
    this.imgLeftAa = imgLeftAa;
    this.imgLeftAb = imgLeftAb;
    this.imgLeftB = imgLeftB;
    this.imgLeftBa = imgLeftBa;
    this.imgLeftBb = imgLeftBb;
    this.imgMain = imgMain;
    this.imgRight = imgRight;
    this.imgRightA = imgRightA;
    this.imgRightAa = imgRightAa;
    this.imgRightAb = imgRightAb;
    this.imgRightB = imgRightB;
    this.imgRightBa = imgRightBa;
    this.imgRightBb = imgRightBb;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.userLeft = userLeft;
    this.userLeftA = userLeftA;
    this.userLeftB = userLeftB;
    this.userMain = userMain;
    this.userRight = userRight;
    this.userRightA = userRightA;
    this.userRightB = userRightB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a non-null parent only supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreeBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails and control breaks out of the block, id
    // still holds the id that was not found.
    int id;
    // Every null result breaks out of this labelled block. Reaching its end means all 24 lookups
    // succeeded and the return below runs.
    missingId: {
      id = R.id.imgLeft;
      // findChildViewById searches beneath the root, not the root itself. Assigning its result to
      // a typed local casts the view, so a view with this id but a different class throws
      // ClassCastException instead of the missing-id error.
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgLeftA;
      ImageView imgLeftA = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftA == null) {
        break missingId;
      }

      id = R.id.imgLeftAa;
      ImageView imgLeftAa = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftAa == null) {
        break missingId;
      }

      id = R.id.imgLeftAb;
      ImageView imgLeftAb = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftAb == null) {
        break missingId;
      }

      id = R.id.imgLeftB;
      ImageView imgLeftB = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftB == null) {
        break missingId;
      }

      id = R.id.imgLeftBa;
      ImageView imgLeftBa = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBa == null) {
        break missingId;
      }

      id = R.id.imgLeftBb;
      ImageView imgLeftBb = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBb == null) {
        break missingId;
      }

      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgRightA;
      ImageView imgRightA = ViewBindings.findChildViewById(rootView, id);
      if (imgRightA == null) {
        break missingId;
      }

      id = R.id.imgRightAa;
      ImageView imgRightAa = ViewBindings.findChildViewById(rootView, id);
      if (imgRightAa == null) {
        break missingId;
      }

      id = R.id.imgRightAb;
      ImageView imgRightAb = ViewBindings.findChildViewById(rootView, id);
      if (imgRightAb == null) {
        break missingId;
      }

      id = R.id.imgRightB;
      ImageView imgRightB = ViewBindings.findChildViewById(rootView, id);
      if (imgRightB == null) {
        break missingId;
      }

      id = R.id.imgRightBa;
      ImageView imgRightBa = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBa == null) {
        break missingId;
      }

      id = R.id.imgRightBb;
      ImageView imgRightBb = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBb == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      LinearLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.userLeft;
      TextView userLeft = ViewBindings.findChildViewById(rootView, id);
      if (userLeft == null) {
        break missingId;
      }

      id = R.id.userLeftA;
      TextView userLeftA = ViewBindings.findChildViewById(rootView, id);
      if (userLeftA == null) {
        break missingId;
      }

      id = R.id.userLeftB;
      TextView userLeftB = ViewBindings.findChildViewById(rootView, id);
      if (userLeftB == null) {
        break missingId;
      }

      id = R.id.userMain;
      TextView userMain = ViewBindings.findChildViewById(rootView, id);
      if (userMain == null) {
        break missingId;
      }

      id = R.id.userRight;
      TextView userRight = ViewBindings.findChildViewById(rootView, id);
      if (userRight == null) {
        break missingId;
      }

      id = R.id.userRightA;
      TextView userRightA = ViewBindings.findChildViewById(rootView, id);
      if (userRightA == null) {
        break missingId;
      }

      id = R.id.userRightB;
      TextView userRightB = ViewBindings.findChildViewById(rootView, id);
      if (userRightB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout; none
      // of the lookups above check the root's own type.
      return new FragmentTreeBinding((LinearLayout) rootView, imgLeft, imgLeftA, imgLeftAa,
          imgLeftAb, imgLeftB, imgLeftBa, imgLeftBb, imgMain, imgRight, imgRightA, imgRightAa,
          imgRightAb, imgRightB, imgRightBa, imgRightBb, searchBtn, searchEt, userLeft, userLeftA,
          userLeftB, userMain, userRight, userRightA, userRightB);
    }
    // Reached only through a break. For example, if imgLeft and imgLeftA are found but imgLeftAa
    // is not, id still equals R.id.imgLeftAa. getResourceName then yields a name ending in
    // id/imgLeftAa. When several ids are absent, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
