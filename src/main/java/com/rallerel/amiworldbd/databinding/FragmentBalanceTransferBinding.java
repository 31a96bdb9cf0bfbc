/*
 * Keeps typed references to the balance transfer layout, whose root is a ScrollView rather than a
 * LinearLayout. It covers the recipient and amount inputs, a balance type spinner, labels for
 * current balance, minimum, charge and net amount, and continue and confirm buttons. inflate
 * creates the layout and hands its root to bind, which looks up fifteen children and throws at the
 * first one it cannot find.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentBalanceTransferBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView; this class has no mainView alias for it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView balanceType;

  @NonNull
  public final Spinner balanceTypeSp;

  @NonNull
  public final LinearLayout calculateHeader;

  @NonNull
  public final TextView chargeAmount;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView currentBlcInfo;

  @NonNull
  public final TextView minTransfer;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView reqAmount;

  @NonNull
  public final TextView sendTo;

  @NonNull
  public final TextView transferCharge;

  @NonNull
  public final EditText username;

  /**
   * Private; bind is the only path that builds an instance, and it passes only non-null views.
   */
  private FragmentBalanceTransferBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull TextView balanceType, @NonNull Spinner balanceTypeSp,
      @NonNull LinearLayout calculateHeader, @NonNull TextView chargeAmount,
      @NonNull Button confirmBtn, @NonNull Button continueBtn, @NonNull TextView currentBalance,
      @NonNull TextView currentBlcInfo, @NonNull TextView minTransfer, @NonNull TextView netAmount,
      @NonNull TextView reqAmount, @NonNull TextView sendTo, @NonNull TextView transferCharge,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.amount = amount;
    this.balanceType = balanceType;
    this.balanceTypeSp = balanceTypeSp;
    this.calculateHeader = calculateHeader;
    this.chargeAmount = chargeAmount;
    this.confirmBtn = confirmBtn;
    this.continueBtn = continueBtn;
    this.currentBalance = currentBalance;
    this.currentBlcInfo = currentBlcInfo;
    this.minTransfer = minTransfer;
    this.netAmount = netAmount;
    this.reqAmount = reqAmount;
    this.sendTo = sendTo;
    this.transferCharge = transferCharge;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the ScrollView itself; passing true would
    // hand back parent instead.
    View root = inflater.inflate(R.layout.fragment_balance_transfer, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, not only one made by inflate here.
   */
  @NonNull
  public static FragmentBalanceTransferBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the throw below can report which view was missing.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balanceType;
      TextView balanceType = ViewBindings.findChildViewById(rootView, id);
      if (balanceType == null) {
        break missingId;
      }

      // balanceType and balanceTypeSp are distinct ids, one a TextView and one a Spinner, and each
      // is required.
      id = R.id.balanceTypeSp;
      Spinner balanceTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeSp == null) {
        break missingId;
      }

      id = R.id.calculateHeader;
      LinearLayout calculateHeader = ViewBindings.findChildViewById(rootView, id);
      if (calculateHeader == null) {
        break missingId;
      }

      id = R.id.chargeAmount;
      TextView chargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmount == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Lookups proceed alphabetically by field; the first absent one ends the block, so later
      // views are never searched.
      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.currentBlcInfo;
      TextView currentBlcInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentBlcInfo == null) {
        break missingId;
      }

      id = R.id.minTransfer;
      TextView minTransfer = ViewBindings.findChildViewById(rootView, id);
      if (minTransfer == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.reqAmount;
      TextView reqAmount = ViewBindings.findChildViewById(rootView, id);
      if (reqAmount == null) {
        break missingId;
      }

      id = R.id.sendTo;
      TextView sendTo = ViewBindings.findChildViewById(rootView, id);
      if (sendTo == null) {
        break missingId;
      }

      id = R.id.transferCharge;
      TextView transferCharge = ViewBindings.findChildViewById(rootView, id);
      if (transferCharge == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all fifteen lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentBalanceTransferBinding((ScrollView) rootView, amount, balanceType,
          balanceTypeSp, calculateHeader, chargeAmount, confirmBtn, continueBtn, currentBalance,
          currentBlcInfo, minTransfer, netAmount, reqAmount, sendTo, transferCharge, username);
    }
    // Example: with no username field, id is R.id.username and the message ends in id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
