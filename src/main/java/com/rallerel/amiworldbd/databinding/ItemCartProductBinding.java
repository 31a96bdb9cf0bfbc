/*
 * Holds direct references to the fourteen child views of the item_cart_product layout, so callers
 * can reach them without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. A caller that already has an inflated view calls bind directly. bind looks up
 * every child by id in a fixed order and only then calls the private constructor. The first id
 * that cannot be found stops the lookup and raises a NullPointerException naming it, so an
 * instance either has every field set or is never created.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ItemCartProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type matches the cast bind
   * applies, so a layout whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ecoCartProductImage;

  @NonNull
  public final TextView ecoCartProductName;

  @NonNull
  public final TextView ecoCartProductPrice;

  @NonNull
  public final TextView ecoCartProductQty;

  @NonNull
  public final ImageView ecoRemoveSingleCart;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Spinner spColor;

  @NonNull
  public final Spinner spQnt;

  @NonNull
  public final Spinner spSize;

  @NonNull
  public final TextView tvTotalPrc;

  @NonNull
  public final AppCompatButton tvUpdate;

  @NonNull
  public final LinearLayout upLr;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemCartProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ecoCartProductImage, @NonNull TextView ecoCartProductName,
      @NonNull TextView ecoCartProductPrice, @NonNull TextView ecoCartProductQty,
      @NonNull ImageView ecoRemoveSingleCart, @NonNull LinearLayout linearLayout5,
      @NonNull Spinner spColor, @NonNull Spinner spQnt, @NonNull Spinner spSize,
      @NonNull TextView tvTotalPrc, @NonNull AppCompatButton tvUpdate,
      @NonNull LinearLayout upLr, @NonNull View view7, @NonNull View view9) {
    this.rootView = rootView;
    this.ecoCartProductImage = ecoCartProductImage;
    this.ecoCartProductName = ecoCartProductName;
    this.ecoCartProductPrice = ecoCartProductPrice;
    this.ecoCartProductQty = ecoCartProductQty;
    this.ecoRemoveSingleCart = ecoRemoveSingleCart;
    this.linearLayout5 = linearLayout5;
    this.spColor = spColor;
    this.spQnt = spQnt;
    this.spSize = spSize;
    this.tvTotalPrc = tvTotalPrc;
    this.tvUpdate = tvUpdate;
    this.upLr = upLr;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * Returns the exact view passed to bind; for an inflated instance that root is attached to a
   * parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build layout
   * params from, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach step to the lines below; parent may be null only when
    // attachToParent is false, since the attach step dereferences it.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also checks the layout, so a missing id surfaces here as an exception even though
    // inflation itself succeeded.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout with every
   * required id beneath it; ViewBindings.findChildViewById searches the root's children and their
   * descendants, not the root itself.
   */
  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you wouldn't otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried, so
    // the code after the block can name the missing view; the success path returns from inside the
    // block and never reaches that code.
    missingId: {
      // Lookups run in alphabetical order of id name, which decides which id is reported when
      // several views are missing.
      id = R.id.eco_cart_product_image;
      ImageView ecoCartProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ecoCartProductImage == null) {
        break missingId;
      }

      id = R.id.eco_cart_product_name;
      TextView ecoCartProductName = ViewBindings.findChildViewById(rootView, id);
      if (ecoCartProductName == null) {
        break missingId;
      }

      id = R.id.eco_cart_product_price;
      TextView ecoCartProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (ecoCartProductPrice == null) {
        break missingId;
      }

      id = R.id.eco_cart_product_qty;
      TextView ecoCartProductQty = ViewBindings.findChildViewById(rootView, id);
      if (ecoCartProductQty == null) {
        break missingId;
      }

      id = R.id.eco_remove_single_cart;
      ImageView ecoRemoveSingleCart = ViewBindings.findChildViewById(rootView, id);
      if (ecoRemoveSingleCart == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.sp_color;
      Spinner spColor = ViewBindings.findChildViewById(rootView, id);
      if (spColor == null) {
        break missingId;
      }

      id = R.id.sp_qnt;
      Spinner spQnt = ViewBindings.findChildViewById(rootView, id);
      if (spQnt == null) {
        break missingId;
      }

      id = R.id.sp_size;
      Spinner spSize = ViewBindings.findChildViewById(rootView, id);
      if (spSize == null) {
        break missingId;
      }

      id = R.id.tv_total_prc;
      TextView tvTotalPrc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrc == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatButton tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.up_lr;
      LinearLayout upLr = ViewBindings.findChildViewById(rootView, id);
      if (upLr == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast of rootView is deferred
      // until here.
      return new ItemCartProductBinding((LinearLayout) rootView, ecoCartProductImage,
          ecoCartProductName, ecoCartProductPrice, ecoCartProductQty, ecoRemoveSingleCart,
          linearLayout5, spColor, spQnt, spSize, tvTotalPrc, tvUpdate, upLr, view7, view9);
    }
    // Example: if every view before sp_qnt is found but sp_qnt is not, id holds R.id.sp_qnt and
    // getResourceName yields a package-qualified name such as "<package>:id/sp_qnt", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no try block in callers, and an incomplete layout
    // fails at bind time instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
