/*
 * Binds the item_ecom_product layout and keeps its ten required children: an AppCompatButton, two
 * ImageViews, six TextViews and one plain View. Its root is a ConstraintLayout, unlike the
 * LinearLayout used by the other item bindings here. inflate creates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child by id and
 * either builds the instance or throws naming the first missing id.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ItemEcomProductBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind, so getRoot hands callers ConstraintLayout
   * methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ecoAddCart;

  @NonNull
  public final ImageView ecoFavourite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView salsePrice;

  @NonNull
  public final TextView sdasd00;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view8;

  private ItemEcomProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ecoAddCart, @NonNull ImageView ecoFavourite,
      @NonNull ImageView image, @NonNull TextView regularPrice, @NonNull TextView salsePrice,
      @NonNull TextView sdasd00, @NonNull TextView stock, @NonNull TextView textView5,
      @NonNull TextView title, @NonNull View view8) {
    this.rootView = rootView;
    this.ecoAddCart = ecoAddCart;
    this.ecoFavourite = ecoFavourite;
    this.image = image;
    this.regularPrice = regularPrice;
    this.salsePrice = salsePrice;
    this.sdasd00 = sdasd00;
    this.stock = stock;
    this.textView5 = textView5;
    this.title = title;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters; the root is added to parent afterwards only
   * when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ItemEcomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecom_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcomProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you wouldn't otherwise write.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are missing the
    // exception reports eco_add_cart ahead of any later id.
    missingId: {
      id = R.id.eco_add_cart;
      AppCompatButton ecoAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ecoAddCart == null) {
        break missingId;
      }

      id = R.id.eco_favourite;
      ImageView ecoFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ecoFavourite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.salsePrice;
      TextView salsePrice = ViewBindings.findChildViewById(rootView, id);
      if (salsePrice == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemEcomProductBinding((ConstraintLayout) rootView, ecoAddCart, ecoFavourite, image,
          regularPrice, salsePrice, sdasd00, stock, textView5, title, view8);
    }
    // For example, if every lookup up to stock succeeds and textView5 is absent, id is
    // R.id.textView5 and the message ends with "<package>:id/textView5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
