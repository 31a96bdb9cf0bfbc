/*
 * Binds the item_ecom_wish_product layout: a LinearLayout root with the ImageViews image and
 * remove and the TextViews price and title. The same four id names appear in
 * ItemEcomCartProductBinding, but this binding requires no spinners or update button. inflate
 * creates the layout and optionally attaches it, then bind finds the four children by id and
 * builds the instance or throws on the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ItemEcomWishProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView title;

  private ItemEcomWishProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView price, @NonNull ImageView remove, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.remove = remove;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcomWishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added with
   * parent.addView after a detached inflation.
   */
  @NonNull
  public static ItemEcomWishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecom_wish_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcomWishProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you wouldn't otherwise write.
    int id;
    // The order image, price, remove, title decides which id the exception names when more than
    // one is missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemEcomWishProductBinding((LinearLayout) rootView, image, price, remove, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
