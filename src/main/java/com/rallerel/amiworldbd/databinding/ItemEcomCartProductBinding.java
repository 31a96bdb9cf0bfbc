/*
 * Binds the item_ecom_cart_product layout: a LinearLayout root with nine required children, namely
 * two ImageViews, two TextViews, three Spinners, a nested LinearLayout and an AppCompatButton.
 * inflate creates the layout detached, optionally adds the root to a parent, and passes it to
 * bind. bind finds each child by id and builds the instance only if none is missing. The ids
 * sp_color, sp_qnt, sp_size and up_lr share names with ones ItemCartProductBinding looks up, but
 * each binding resolves them only beneath its own root.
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

public final class ItemEcomCartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final Spinner spColor;

  @NonNull
  public final Spinner spQnt;

  @NonNull
  public final Spinner spSize;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout upLr;

  @NonNull
  public final AppCompatButton update;

  /**
   * Private; bind passes the found views in lookup order, which matches this parameter list.
   */
  private ItemEcomCartProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView price, @NonNull ImageView remove, @NonNull Spinner spColor,
      @NonNull Spinner spQnt, @NonNull Spinner spSize, @NonNull TextView title,
      @NonNull LinearLayout upLr, @NonNull AppCompatButton update) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.remove = remove;
    this.spColor = spColor;
    this.spQnt = spQnt;
    this.spSize = spSize;
    this.title = title;
    this.upLr = upLr;
    this.update = update;
  }

  /**
   * Returns the LinearLayout that bind received, with that static type, so callers need no cast
   * for LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcomCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so layout parameters come from parent,
   * then attaches manually only when asked; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemEcomCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecom_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcomCartProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you wouldn't otherwise write.
    int id;
    // A lookup returning null breaks out with id still holding that view's id; lookups run in
    // alphabetical order of id name, from image first to update last.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_lr;
      LinearLayout upLr = ViewBindings.findChildViewById(rootView, id);
      if (upLr == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemEcomCartProductBinding((LinearLayout) rootView, image, price, remove, spColor,
          spQnt, spSize, title, upLr, update);
    }
    // For example, when image and price are found but remove is not, the message ends with the
    // package-qualified name "<package>:id/remove".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
