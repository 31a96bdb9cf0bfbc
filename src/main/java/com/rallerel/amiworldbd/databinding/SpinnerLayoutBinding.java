/*
 * Wraps the inflated spinner row layout, whose root is a LinearLayout, and gives typed access to
 * its single TextView. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only when asked, and then pass it to bind. bind looks the child up by id and builds
 * the binding, or throws if the child is absent.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

/**
 * A view binding class for the XML layout file {@code spinner_layout.xml}.
 *
 * <p>The binding class provides direct, type-safe access to the views inside the layout.
 */
public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCust;

  private SpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCust) {
    this.rootView = rootView;
    this.tvCust = tvCust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so the view is added explicitly below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.tvCust;
      TextView tvCust = ViewBindings.findChildViewById(rootView, id);
      if (tvCust == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root view type throws
      // ClassCastException here.
      return new SpinnerLayoutBinding((LinearLayout) rootView, tvCust);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified from the crash text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
