/*
 * Maps the fragment_shopping_wallet layout, whose root is a LinearLayout, onto typed fields. The
 * inflate overloads create the view tree from the resource and hand it to bind. bind looks up
 * eight required children: two EditText inputs, five TextViews, and a button and header laid out
 * inside the root. Only when every lookup succeeds does it build an instance through the private
 * constructor, so each public field is non-null. If a child is missing, bind throws and names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentShoppingWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText merchant;

  @NonNull
  public final TextView shopIn;

  @NonNull
  public final TextView shopTrans;

  @NonNull
  public final TextView shopWallet;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final AppCompatButton transferBtn;

  @NonNull
  public final LinearLayout transferHeader;

  private FragmentShoppingWalletBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull EditText merchant, @NonNull TextView shopIn, @NonNull TextView shopTrans,
      @NonNull TextView shopWallet, @NonNull TextView transfer, @NonNull AppCompatButton transferBtn,
      @NonNull LinearLayout transferHeader) {
    this.rootView = rootView;
    this.amount = amount;
    this.merchant = merchant;
    this.shopIn = shopIn;
    this.shopTrans = shopTrans;
    this.shopWallet = shopWallet;
    this.transfer = transfer;
    this.transferBtn = transferBtn;
    this.transferHeader = transferHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, matching the type that bind casts to.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attaching is requested, so that the inflated view
    // itself is returned and bound rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shopping_wallet, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingWalletBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when a lookup returns null, the break leaves id pointing at the
    // missing view.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.merchant;
      EditText merchant = ViewBindings.findChildViewById(rootView, id);
      if (merchant == null) {
        break missingId;
      }

      id = R.id.shopIn;
      TextView shopIn = ViewBindings.findChildViewById(rootView, id);
      if (shopIn == null) {
        break missingId;
      }

      id = R.id.shopTrans;
      TextView shopTrans = ViewBindings.findChildViewById(rootView, id);
      if (shopTrans == null) {
        break missingId;
      }

      id = R.id.shopWallet;
      TextView shopWallet = ViewBindings.findChildViewById(rootView, id);
      if (shopWallet == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.transferBtn;
      AppCompatButton transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      id = R.id.transferHeader;
      LinearLayout transferHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferHeader == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentShoppingWalletBinding((LinearLayout) rootView, amount, merchant, shopIn,
          shopTrans, shopWallet, transfer, transferBtn, transferHeader);
    }
    // The first missing ID in lookup order is reported, so with amount and transferBtn both
    // absent, the message names amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
