/*
 * Wraps the fragment_help_line layout, whose root is a ConstraintLayout, and exposes seven
 * required children: three ImageViews that act as buttons, another ImageView, a CardView, an
 * EditText and a RecyclerView. The inflate overloads build the tree and hand its root to bind.
 * bind looks up every child in declaration order and returns an instance only when all seven
 * exist. A single missing child makes bind throw with that child's resource name.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

/**
 * The fields are final and set only through the private constructor, so the view references never
 * change after bind returns.
 */
public final class FragmentHelpLineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camButton;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText messageBox;

  @NonNull
  public final ImageView msgTempImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendBtn;

  /**
   * Private, so instances exist only after bind has verified each of the seven views is non-null.
   */
  private FragmentHelpLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView camButton, @NonNull ImageView cancelBtn, @NonNull CardView cardView,
      @NonNull EditText messageBox, @NonNull ImageView msgTempImg,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sendBtn) {
    this.rootView = rootView;
    this.camButton = camButton;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.messageBox = messageBox;
    this.msgTempImg = msgTempImg;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the layout root rather than the parent,
    // which is what bind takes; when attachToParent is true, parent must then be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_help_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, then breaks out of this block on null, so after the block
    // id holds the first missing view; if camButton and cancelBtn exist but cardView does not, the
    // exception names cardView and the later four are never checked.
    missingId: {
      id = R.id.camButton;
      ImageView camButton = ViewBindings.findChildViewById(rootView, id);
      if (camButton == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.messageBox;
      EditText messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.msgTempImg;
      ImageView msgTempImg = ViewBindings.findChildViewById(rootView, id);
      if (msgTempImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentHelpLineBinding((ConstraintLayout) rootView, camButton, cancelBtn,
          cardView, messageBox, msgTempImg, recyclerView, sendBtn);
    }
    // getResourceName maps the numeric id to package:id/entry form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
