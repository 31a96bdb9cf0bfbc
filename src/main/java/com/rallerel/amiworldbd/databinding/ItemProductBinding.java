/*
 * Binds a product card layout under a ConstraintLayout root, exposing three ImageViews, six
 * TextViews and one plain View as non-null fields. inflate builds the tree from the layout and
 * passes it to bind, which resolves the ten ids in a fixed order. The first one not found aborts
 * construction with an exception that names it, so a returned binding always has every field set.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ecoAddCart;

  @NonNull
  public final ImageView ecoFavourite;

  @NonNull
  public final ImageView ecoProductImage;

  @NonNull
  public final TextView ecoProductPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView sdasd00;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView textView5;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup; callers get no
   * type-specific methods through this field.
   */
  @NonNull
  public final View view8;

  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ecoAddCart,
      @NonNull ImageView ecoFavourite, @NonNull ImageView ecoProductImage,
      @NonNull TextView ecoProductPrice, @NonNull TextView productName,
      @NonNull TextView regularPrice, @NonNull TextView sdasd00, @NonNull TextView stock,
      @NonNull TextView textView5, @NonNull View view8) {
    this.rootView = rootView;
    this.ecoAddCart = ecoAddCart;
    this.ecoFavourite = ecoFavourite;
    this.ecoProductImage = ecoProductImage;
    this.ecoProductPrice = ecoProductPrice;
    this.productName = productName;
    this.regularPrice = regularPrice;
    this.sdasd00 = sdasd00;
    this.stock = stock;
    this.textView5 = textView5;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation: no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding the view is left to the explicit addView; a true
    // attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids mix snake_case and camelCase names, but each maps to a camelCase field. The
    // lookup order decides which id is reported when several are absent: with both stock and view8
    // missing, stock is named.
    missingId: {
      id = R.id.eco_add_cart;
      ImageView ecoAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ecoAddCart == null) {
        break missingId;
      }

      id = R.id.eco_favourite;
      ImageView ecoFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ecoFavourite == null) {
        break missingId;
      }

      id = R.id.eco_product_image;
      ImageView ecoProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ecoProductImage == null) {
        break missingId;
      }

      id = R.id.eco_product_price;
      TextView ecoProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (ecoProductPrice == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.sdasd00;
      TextView sdasd00 = ViewBindings.findChildViewById(rootView, id);
      if (sdasd00 == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Every lookup succeeded, so all ten fields are non-null; the cast requires a
      // ConstraintLayout at the top of the layout.
      return new ItemProductBinding((ConstraintLayout) rootView, ecoAddCart, ecoFavourite,
          ecoProductImage, ecoProductPrice, productName, regularPrice, sdasd00, stock, textView5,
          view8);
    }
    // Throwing here makes a layout that lacks a required child fail at bind time rather than at
    // first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
