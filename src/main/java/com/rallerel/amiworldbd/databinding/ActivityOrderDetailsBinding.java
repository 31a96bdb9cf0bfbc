/*
 * Holds typed references to the views of the activity_order_details layout: an app bar and
 * toolbar, scroll containers, a table, a list, and text views. Callers inflate it through either
 * inflate method, which ends in bind, or pass an existing root to bind. bind checks each of its 15
 * child ids in order and throws at the first one missing. Only a complete set reaches the private
 * constructor.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rallerel.amiworldbd.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top-level view
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView comAddress;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final HorizontalScrollView horizontalView;

  /**
   * Despite its name, this field holds a NestedScrollView found among the root's descendants; it
   * is not the root, which only getRoot returns.
   */
  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ship;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TableLayout tlGridTable;

  /**
   * Looked up by the id toolbar_memberFormLoad; the underscore is dropped and the next letter
   * capitalized to form this name.
   */
  @NonNull
  public final Toolbar toolbarMemberFormLoad;

  @NonNull
  public final TextView vouDate;

  @NonNull
  public final TextView vouNo;

  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView comAddress, @NonNull TextView contact,
      @NonNull TextView grandTotal, @NonNull HorizontalScrollView horizontalView,
      @NonNull NestedScrollView layout, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull TextView ship, @NonNull TextView subTotal, @NonNull TableLayout tlGridTable,
      @NonNull Toolbar toolbarMemberFormLoad, @NonNull TextView vouDate,
      @NonNull TextView vouNo) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.comAddress = comAddress;
    this.contact = contact;
    this.grandTotal = grandTotal;
    this.horizontalView = horizontalView;
    this.layout = layout;
    this.name = name;
    this.recyclerView = recyclerView;
    this.ship = ship;
    this.subTotal = subTotal;
    this.tlGridTable = tlGridTable;
    this.toolbarMemberFormLoad = toolbarMemberFormLoad;
    this.vouDate = vouDate;
    this.vouNo = vouNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout's root and not the
    // parent; the parent, if given, only supplies layout parameters, and attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After any break, id still holds the id whose lookup failed, so the message below always
    // names the first missing view in this order, and no later lookup runs.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.comAddress;
      TextView comAddress = ViewBindings.findChildViewById(rootView, id);
      if (comAddress == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ship;
      TextView ship = ViewBindings.findChildViewById(rootView, id);
      if (ship == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.tlGridTable;
      TableLayout tlGridTable = ViewBindings.findChildViewById(rootView, id);
      if (tlGridTable == null) {
        break missingId;
      }

      id = R.id.toolbar_memberFormLoad;
      Toolbar toolbarMemberFormLoad = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMemberFormLoad == null) {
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

      // Reached only when all 15 lookups returned a view; no field here aliases the root, so
      // getRoot is the only way to reach it.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, address, appBarLayout,
          comAddress, contact, grandTotal, horizontalView, layout, name, recyclerView, ship,
          subTotal, tlGridTable, toolbarMemberFormLoad, vouDate, vouNo);
    }
    // For example, a layout without vouNo leaves id at R.id.vouNo, and the message ends with
    // com.rallerel.amiworldbd:id/vouNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
