/*
 * Binds the item_withdraw_report layout, whose LinearLayout root holds five TextViews: amount,
 * date, sn, status and viewDetails. Callers either inflate a fresh tree, optionally adding it to a
 * parent, or pass an existing root to bind. bind resolves each child by ID in declaration order.
 * Only after all five succeed does it call the private constructor, so a partially bound instance
 * never exists.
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

public final class ItemWithdrawReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView viewDetails;

  private ItemWithdrawReportBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView sn, @NonNull TextView status,
      @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.sn = sn;
    this.status = status;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binding runs after any addView, so when attachToParent is true the returned object refers to
   * views already inside the parent.
   */
  @NonNull
  public static ItemWithdrawReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.status;
      // findChildViewById returns the view typed by the assignment target. A view with this ID
      // that is not a TextView fails with ClassCastException here rather than returning null.
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new ItemWithdrawReportBinding((LinearLayout) rootView, amount, date, sn, status,
          viewDetails);
    }
    // id still holds the last ID tried, the one whose lookup returned null; for example
    // R.id.status if amount, date and sn were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
