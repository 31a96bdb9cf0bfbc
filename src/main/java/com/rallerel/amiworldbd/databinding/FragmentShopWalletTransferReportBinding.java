/*
 * Wraps the fragment_shop_wallet_transfer_report layout in an object whose fields point at its
 * views. inflate creates the view tree from the resource, optionally adds it to a parent, and
 * delegates to bind. bind looks up seven children by ID, among them a RecyclerView, an empty-state
 * image and several header text views, and passes them with the root to the private constructor. A
 * missing child stops bind with an exception naming the missing view, so callers never see a
 * partly filled binding.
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

public final class FragmentShopWalletTransferReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vouNo;

  private FragmentShopWalletTransferReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView emptyImage, @NonNull LinearLayout liseHeader,
      @NonNull TextView price, @NonNull TextView pv, @NonNull RecyclerView recyclerView,
      @NonNull TextView vouNo) {
    this.rootView = rootView;
    this.date = date;
    this.emptyImage = emptyImage;
    this.liseHeader = liseHeader;
    this.price = price;
    this.pv = pv;
    this.recyclerView = recyclerView;
    this.vouNo = vouNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWalletTransferReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWalletTransferReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a true flag would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_shop_wallet_transfer_report, parent, false);
    // Callers that request attachment must supply a non-null parent, because addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWalletTransferReportBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after the break it still names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vouNo;
      TextView vouNo = ViewBindings.findChildViewById(rootView, id);
      if (vouNo == null) {
        break missingId;
      }

      // All seven views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentShopWalletTransferReportBinding((ConstraintLayout) rootView, date,
          emptyImage, liseHeader, price, pv, recyclerView, vouNo);
    }
    // Because lookups start with date, a layout lacking both date and vouNo reports date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
