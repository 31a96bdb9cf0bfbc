/*
 * Wraps the item_repurchase_report layout so callers reach its five TextViews (date, price, pv,
 * viewDetails, vouNo) through final fields instead of repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind. bind resolves every required child in a fixed order
 * and builds the instance through the private constructor. A caller that already holds an inflated
 * row can call bind directly. The root must be a LinearLayout and each ID must resolve to a
 * TextView, or binding fails with an exception.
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

public final class ItemRepurchaseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pv;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView vouNo;

  private ItemRepurchaseReportBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView price, @NonNull TextView pv, @NonNull TextView viewDetails,
      @NonNull TextView vouNo) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.pv = pv;
    this.viewDetails = viewDetails;
    this.vouNo = vouNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepurchaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepurchaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can compute layout params from it, but attaching is
    // always deferred here. When attachToParent is true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_repurchase_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepurchaseReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view. With date absent, for example, the message ends in
    // the resource name for R.id.date, of the form package:id/date.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pv;
      TextView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.vouNo;
      TextView vouNo = ViewBindings.findChildViewById(rootView, id);
      if (vouNo == null) {
        break missingId;
      }

      return new ItemRepurchaseReportBinding((LinearLayout) rootView, date, price, pv, viewDetails,
          vouNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
