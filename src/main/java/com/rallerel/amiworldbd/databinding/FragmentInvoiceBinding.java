/*
 * Binds the fragment_invoice layout, whose root is a ConstraintLayout, to seven typed child views:
 * two ImageViews, one LinearLayout and four TextViews. Both inflate overloads lead into bind,
 * which resolves the children by ID in field order and constructs the object only when none is
 * missing. Fields are assigned once in the private constructor and stay fixed for the life of the
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView invoiceId;

  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView sn;

  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull ImageView image, @NonNull TextView invoiceId,
      @NonNull LinearLayout liseHeader, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView sn) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.image = image;
    this.invoiceId = invoiceId;
    this.liseHeader = liseHeader;
    this.price = price;
    this.productName = productName;
    this.sn = sn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while the
    // returned view stays the layout root. Attaching, when requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view.
    // When all seven views are present, the return inside the block runs and the error path below
    // is skipped.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invoiceId;
      TextView invoiceId = ViewBindings.findChildViewById(rootView, id);
      if (invoiceId == null) {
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

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after the child checks have passed.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, emptyImage, image, invoiceId,
          liseHeader, price, productName, sn);
    }
    // Builds the message from the resource name of the first absent ID, for example the entry for
    // invoiceId when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
