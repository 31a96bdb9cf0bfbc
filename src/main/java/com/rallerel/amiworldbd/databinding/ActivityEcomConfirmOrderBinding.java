/*
 * Typed handle to the views of the activity_ecom_confirm_order layout, rooted in a LinearLayout.
 * inflate creates the view tree and hands its root to bind. bind resolves ten required children by
 * ID, in alphabetical order, and throws on the first one it cannot find. Only bind calls the
 * private constructor, so no field of a built binding is ever null.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ActivityEcomConfirmOrderBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * address, comment, fullname and mobile are the four EditText fields, so their text can be read
   * back from them.
   */
  @NonNull
  public final EditText address;

  /**
   * charge, subTotal and tolPrc are plain TextViews: they show text the activity sets and take no
   * typing.
   */
  @NonNull
  public final TextView charge;

  @NonNull
  public final EditText comment;

  /**
   * A Spinner, so its value is the selected item rather than typed text.
   */
  @NonNull
  public final Spinner deliveryArea;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final TextView subTotal;

  /**
   * The only Button in this layout.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tolPrc;

  /**
   * Parameters arrive in the same alphabetical order bind uses for its lookups.
   */
  private ActivityEcomConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView charge, @NonNull EditText comment, @NonNull Spinner deliveryArea,
      @NonNull EditText fullname, @NonNull EditText mobile, @NonNull Toolbar myToolBar,
      @NonNull TextView subTotal, @NonNull Button submit, @NonNull TextView tolPrc) {
    this.rootView = rootView;
    this.address = address;
    this.charge = charge;
    this.comment = comment;
    this.deliveryArea = deliveryArea;
    this.fullname = fullname;
    this.mobile = mobile;
    this.myToolBar = myToolBar;
    this.subTotal = subTotal;
    this.submit = submit;
    this.tolPrc = tolPrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcomConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcomConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root while attachToParent is
    // false; addView below then attaches it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_ecom_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcomConfirmOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves it on the first ID that was not found.
    int id;
    missingId: {
      // Each step sets id, looks up the child among the root's descendants and breaks out of the
      // labeled block on null.
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.deliveryArea;
      Spinner deliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (deliveryArea == null) {
        break missingId;
      }

      id = R.id.fullname;
      EditText fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tolPrc;
      TextView tolPrc = ViewBindings.findChildViewById(rootView, id);
      if (tolPrc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast happens here, after the
      // lookups.
      return new ActivityEcomConfirmOrderBinding((LinearLayout) rootView, address, charge, comment,
          deliveryArea, fullname, mobile, myToolBar, subTotal, submit, tolPrc);
    }
    // getResourceName turns the stored ID into its full resource name, e.g. a name ending in
    // id/mobile when mobile is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
