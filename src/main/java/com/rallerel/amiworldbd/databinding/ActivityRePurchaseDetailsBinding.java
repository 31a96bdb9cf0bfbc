/*
 * Keeps typed references to the repurchase details layout: a header row, voucher number and date,
 * a subtotal, a list, and an image for the empty case. inflate creates the layout and passes its
 * root to bind. bind looks up the six children below that root and throws when any is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ActivityRePurchaseDetailsBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataHeader;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView vouDate;

  @NonNull
  public final TextView vouNo;

  private ActivityRePurchaseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataHeader, @NonNull ImageView emptyImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView subTotal, @NonNull TextView vouDate,
      @NonNull TextView vouNo) {
    this.rootView = rootView;
    this.dataHeader = dataHeader;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.subTotal = subTotal;
    this.vouDate = vouDate;
    this.vouNo = vouNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's root, the view bind casts; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_re_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRePurchaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id then still holds that view's id.
    missingId: {
      id = R.id.dataHeader;
      LinearLayout dataHeader = ViewBindings.findChildViewById(rootView, id);
      if (dataHeader == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.vouDate;
      TextView vouDate = ViewBindings.findChildViewById(rootView, id);
      if (vouDate == null) {
        break missingId;
      }

      id = R.id.vouNo;
      TextView vouNo = ViewBindings.findChildViewById(rootView, id);
      if (vouNo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here after all lookups pass.
      return new ActivityRePurchaseDetailsBinding((LinearLayout) rootView, dataHeader, emptyImage,
          recyclerView, subTotal, vouDate, vouNo);
    }
    // For a layout lacking vouDate, the message ends with id/vouDate; vouNo is not checked because
    // the lookup stopped first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
