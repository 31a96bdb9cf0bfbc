/*
 * Wraps the view tree of the fragment_generation_bonus layout, whose root is a ConstraintLayout,
 * and exposes four required children: an ImageView, a RecyclerView and two LinearLayouts. The
 * inflate overloads create the tree and hand its root to bind. bind resolves each child by id in a
 * fixed order and returns an instance only when all four are present. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentGenerationBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView genRecycler;

  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final LinearLayout title;

  /**
   * Private, so every instance is built by bind, and each field holds a view already checked to be
   * non-null.
   */
  private FragmentGenerationBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView genRecycler,
      @NonNull LinearLayout liseHeader, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.genRecycler = genRecycler;
    this.liseHeader = liseHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerationBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerationBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which
    // bind requires; when attachToParent is true the root is added to parent afterwards, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_generation_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerationBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order emptyImage, gen_recycler, liseHeader, title and stop at the first
    // null, so if both liseHeader and title are absent, only liseHeader is reported.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.gen_recycler;
      RecyclerView genRecycler = ViewBindings.findChildViewById(rootView, id);
      if (genRecycler == null) {
        break missingId;
      }

      id = R.id.liseHeader;
      LinearLayout liseHeader = ViewBindings.findChildViewById(rootView, id);
      if (liseHeader == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentGenerationBonusBinding((ConstraintLayout) rootView, emptyImage, genRecycler,
          liseHeader, title);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
