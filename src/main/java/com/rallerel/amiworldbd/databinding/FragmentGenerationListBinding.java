/*
 * Wraps the view tree of the fragment_generation_list layout, whose root is a ConstraintLayout,
 * with typed references to an ImageView, a RecyclerView and two LinearLayouts. Either inflate
 * overload inflates the layout and passes the root to bind. bind can also be used on an existing
 * root. It finds every required child or throws, so a returned instance never holds a null view.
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

public final class FragmentGenerationListBinding implements ViewBinding {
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
   * Reachable only through bind, which guarantees that all four child views passed here were
   * found.
   */
  private FragmentGenerationListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGenerationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself; the optional addView
    // then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each findChildViewById call, id takes that view's id, so breaking out on a null
    // leaves id pointing at the missing view; for example, a layout lacking gen_recycler but
    // having emptyImage fails with gen_recycler's name.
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

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout, or the
      // cast fails with ClassCastException.
      return new FragmentGenerationListBinding((ConstraintLayout) rootView, emptyImage, genRecycler,
          liseHeader, title);
    }
    // Resolves the failing id to its full resource name, package:id/entry, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
