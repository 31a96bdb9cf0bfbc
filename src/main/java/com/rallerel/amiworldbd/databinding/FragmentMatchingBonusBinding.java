/*
 * Binds the fragment_matching_bonus layout to its ConstraintLayout root and four children: an
 * ImageView, two LinearLayouts and a RecyclerView. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up the children by ID and throws if any one is absent, so
 * every field of a returned binding is non-null.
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

public final class FragmentMatchingBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final RecyclerView matchRecycler;

  @NonNull
  public final LinearLayout title;

  private FragmentMatchingBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout liseHeader,
      @NonNull RecyclerView matchRecycler, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.liseHeader = liseHeader;
    this.matchRecycler = matchRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot stays false so the addView
    // below decides attaching, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matching_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchingBonusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order emptyImage, liseHeader, match_recycler, title, and the first null
    // breaks out with id still holding that ID. If only title is missing, three lookups succeed
    // and the message names the title resource.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.liseHeader;
      LinearLayout liseHeader = ViewBindings.findChildViewById(rootView, id);
      if (liseHeader == null) {
        break missingId;
      }

      id = R.id.match_recycler;
      RecyclerView matchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (matchRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast assumes the root is a
      // ConstraintLayout.
      return new FragmentMatchingBonusBinding((ConstraintLayout) rootView, emptyImage, liseHeader,
          matchRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
