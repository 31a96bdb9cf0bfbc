/*
 * Binds the card layout for one invoice row under a CardView root, exposing eleven child views,
 * ten TextViews and one LinearLayout, as non-null fields. inflate creates the view tree and hands
 * it to bind. bind resolves the ids one after another in a fixed order and stops at the first that
 * is absent, so a binding is only ever built with every child present.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ItemInvoiceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView downLoad;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDate;

  /**
   * The only child not typed as TextView. The generic lookup in bind casts on assignment, so a
   * different view type carrying this id throws ClassCastException there rather than yielding
   * null.
   */
  @NonNull
  public final LinearLayout statusDateAria;

  @NonNull
  public final TextView statusDateName;

  @NonNull
  public final TextView viewDetails;

  private ItemInvoiceListBinding(@NonNull CardView rootView, @NonNull TextView contact,
      @NonNull TextView deliveryAddress, @NonNull TextView downLoad, @NonNull TextView invoiceNo,
      @NonNull TextView name, @NonNull TextView orderDate, @NonNull TextView status,
      @NonNull TextView statusDate, @NonNull LinearLayout statusDateAria,
      @NonNull TextView statusDateName, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.contact = contact;
    this.deliveryAddress = deliveryAddress;
    this.downLoad = downLoad;
    this.invoiceNo = invoiceNo;
    this.name = name;
    this.orderDate = orderDate;
    this.status = status;
    this.statusDate = statusDate;
    this.statusDateAria = statusDateAria;
    this.statusDateName = statusDateName;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here. Attaching, when requested, is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is overwritten before each, so the value left after
    // a break identifies the missing view. If contact through status all resolve but statusDate
    // does not, the exception names statusDate.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.downLoad;
      TextView downLoad = ViewBindings.findChildViewById(rootView, id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusDate;
      TextView statusDate = ViewBindings.findChildViewById(rootView, id);
      if (statusDate == null) {
        break missingId;
      }

      id = R.id.statusDateAria;
      LinearLayout statusDateAria = ViewBindings.findChildViewById(rootView, id);
      if (statusDateAria == null) {
        break missingId;
      }

      id = R.id.statusDateName;
      TextView statusDateName = ViewBindings.findChildViewById(rootView, id);
      if (statusDateName == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field is non-null as annotated;
      // the root must be a CardView for this cast to pass.
      return new ItemInvoiceListBinding((CardView) rootView, contact, deliveryAddress, downLoad,
          invoiceNo, name, orderDate, status, statusDate, statusDateAria, statusDateName,
          viewDetails);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
