/*
 * Binds the fragment_transfer_out_report layout's views to typed fields. The inflate overloads
 * build the view tree from the resource, optionally attach it to a parent, and pass it to bind.
 * bind looks up four children by ID: an image, a header layout, a RecyclerView and a label. It
 * builds an instance only when all four exist and throws otherwise, naming the missing view.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentTransferOutReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stLabel;

  private FragmentTransferOutReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout liseHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView stLabel) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.liseHeader = liseHeader;
    this.recyclerView = recyclerView;
    this.stLabel = stLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent-derived layout parameters, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferOutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_transfer_out_report, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOutReportBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a failed lookup it identifies the missing view.
    int id;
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stLabel;
      TextView stLabel = ViewBindings.findChildViewById(rootView, id);
      if (stLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a ConstraintLayout.
      return new FragmentTransferOutReportBinding((ConstraintLayout) rootView, emptyImage,
          liseHeader, recyclerView, stLabel);
    }
    // Lookups go from emptyImage to stLabel, so the first one missing in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
