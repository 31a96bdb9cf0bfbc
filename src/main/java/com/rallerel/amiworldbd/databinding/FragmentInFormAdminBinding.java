/*
 * Wraps the fragment_in_form_admin layout, whose root is a ConstraintLayout, and gives typed
 * access to an ImageView, a LinearLayout, a RecyclerView and a TextView. Either inflate overload
 * inflates the layout and delegates to bind. bind may also be given a root inflated elsewhere. It
 * verifies all four children exist, returning an instance only when they do and throwing
 * otherwise.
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

public final class FragmentInFormAdminBinding implements ViewBinding {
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

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private FragmentInFormAdminBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInFormAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInFormAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root instead of the parent, so bind receives
    // the layout itself; the manual addView then needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_in_form_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInFormAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is emptyImage, liseHeader, recyclerView, stLabel; id is updated before each
    // lookup, so the first null leaves id naming that view, e.g. stLabel when only it is absent.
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

      // All four children were found; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentInFormAdminBinding((ConstraintLayout) rootView, emptyImage, liseHeader,
          recyclerView, stLabel);
    }
    // Converts the id of the missing view into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
