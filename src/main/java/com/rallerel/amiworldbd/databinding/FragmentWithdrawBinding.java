/*
 * Binds the fragment_withdraw layout, whose root is a LinearLayout, to fifteen typed children. Ten
 * are TextViews; the rest are one EditText, two LinearLayouts, one CardView and one
 * AppCompatButton. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the children by id in declaration order and constructs the binding only if every one is
 * present. Otherwise it throws with the resource name of the first id not found.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

/**
 * Final fields set once in the private constructor tie each instance to a single inflated view
 * tree.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  /**
   * The only EditText bound by this class. Its lookup fails with ClassCastException if the view
   * under this id is of another class.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final CardView calculateHeader;

  @NonNull
  public final TextView chargeAmount;

  /**
   * Typed as AppCompatButton rather than Button, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final TextView currentBlcInfo;

  @NonNull
  public final TextView holder;

  @NonNull
  public final TextView maximumWithdraw;

  @NonNull
  public final TextView minWithdraw;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView reqAmount;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView withdrawCharge;

  /**
   * Ten of the parameters are TextViews, so their order must match the call in bind exactly; a
   * swap compiles and silently binds the wrong view to a field.
   */
  private FragmentWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNumber,
      @NonNull EditText amount, @NonNull LinearLayout bankHeader,
      @NonNull CardView calculateHeader, @NonNull TextView chargeAmount,
      @NonNull AppCompatButton confirmBtn, @NonNull TextView currentBlcInfo,
      @NonNull TextView holder, @NonNull TextView maximumWithdraw, @NonNull TextView minWithdraw,
      @NonNull TextView netAmount, @NonNull TextView paymentMethod, @NonNull TextView reqAmount,
      @NonNull LinearLayout topLayout, @NonNull TextView withdrawCharge) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.bankHeader = bankHeader;
    this.calculateHeader = calculateHeader;
    this.chargeAmount = chargeAmount;
    this.confirmBtn = confirmBtn;
    this.currentBlcInfo = currentBlcInfo;
    this.holder = holder;
    this.maximumWithdraw = maximumWithdraw;
    this.minWithdraw = minWithdraw;
    this.netAmount = netAmount;
    this.paymentMethod = paymentMethod;
    this.reqAmount = reqAmount;
    this.topLayout = topLayout;
    this.withdrawCharge = withdrawCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; addView below does it instead when asked.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the failing id.
    int id;
    missingId: {
      // Lookups run in this order. If accountNumber and amount are both absent, only accountNumber
      // is reported, because the first break exits the block.
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bankHeader;
      LinearLayout bankHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.calculateHeader;
      CardView calculateHeader = ViewBindings.findChildViewById(rootView, id);
      if (calculateHeader == null) {
        break missingId;
      }

      id = R.id.chargeAmount;
      TextView chargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmount == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.currentBlcInfo;
      TextView currentBlcInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentBlcInfo == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.maximumWithdraw;
      TextView maximumWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (maximumWithdraw == null) {
        break missingId;
      }

      id = R.id.minWithdraw;
      TextView minWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (minWithdraw == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.reqAmount;
      TextView reqAmount = ViewBindings.findChildViewById(rootView, id);
      if (reqAmount == null) {
        break missingId;
      }

      // The resource id is underscored while the field is camel case; renaming either side means
      // updating this line.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.withdrawCharge;
      TextView withdrawCharge = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCharge == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires the root passed
      // to bind to be a LinearLayout.
      return new FragmentWithdrawBinding((LinearLayout) rootView, accountNumber, amount, bankHeader,
          calculateHeader, chargeAmount, confirmBtn, currentBlcInfo, holder, maximumWithdraw,
          minWithdraw, netAmount, paymentMethod, reqAmount, topLayout, withdrawCharge);
    }
    // Converts the failing id to its package:type/entry resource name. For example, a missing
    // withdrawCharge yields a message ending in id/withdrawCharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
