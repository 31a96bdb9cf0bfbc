/*
 * Binds the row_payment_list layout, whose LinearLayout root contains eight required views of
 * mixed types. These are the TextViews account, holder, name and type, the LinearLayout
 * bankHeader, the Button deleteBtn, the ImageView paymentIcon and the Switch paymentStatus.
 * inflate produces the tree, and bind resolves the eight children in a fixed order before calling
 * the private constructor. Callers can therefore wire listeners on deleteBtn or paymentStatus
 * without null checks. A missing ID, or a view whose type does not match its field, makes binding
 * fail.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class RowPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * bankHeader is a nested LinearLayout inside the root, typed as a container rather than a text
   * view.
   */
  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView holder;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final Switch paymentStatus;

  @NonNull
  public final TextView type;

  private RowPaymentListBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout bankHeader, @NonNull Button deleteBtn, @NonNull TextView holder,
      @NonNull TextView name, @NonNull ImageView paymentIcon, @NonNull Switch paymentStatus,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.bankHeader = bankHeader;
    this.deleteBtn = deleteBtn;
    this.holder = holder;
    this.name = name;
    this.paymentIcon = paymentIcon;
    this.paymentStatus = paymentStatus;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.row_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bankHeader;
      // The generic lookup takes its type from this variable. A view with ID bankHeader that is
      // not a LinearLayout therefore throws ClassCastException instead of breaking out.
      LinearLayout bankHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Field names are camel case while these two IDs use underscores, so search for payment_icon
      // and payment_status when tracing them back to the layout.
      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_status;
      Switch paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new RowPaymentListBinding((LinearLayout) rootView, account, bankHeader, deleteBtn,
          holder, name, paymentIcon, paymentStatus, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
