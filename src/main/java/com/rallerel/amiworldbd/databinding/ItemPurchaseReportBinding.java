/*
 * Binds a purchase-report row whose root is a LinearLayout, exposing an ImageView, a TableLayout
 * and five TextViews as non-null fields. inflate creates the views and delegates to bind. bind
 * resolves image, price, qnt, sl, title, tlGridTable and totalPrice in that order and throws on
 * the first one missing.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ItemPurchaseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qnt;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView title;

  /**
   * Typed as TableLayout, so the lookup in bind casts on assignment; a view of another type under
   * this id throws ClassCastException inside bind.
   */
  @NonNull
  public final TableLayout tlGridTable;

  @NonNull
  public final TextView totalPrice;

  private ItemPurchaseReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView price, @NonNull TextView qnt, @NonNull TextView sl, @NonNull TextView title,
      @NonNull TableLayout tlGridTable, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
    this.qnt = qnt;
    this.sl = sl;
    this.title = title;
    this.tlGridTable = tlGridTable;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the following addView attaches when asked and needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_purchase_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseReportBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and lands on the exception, with
    // id still holding the last id tried. For instance, a missing qnt after image and price
    // succeed reports qnt.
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

      id = R.id.qnt;
      TextView qnt = ViewBindings.findChildViewById(rootView, id);
      if (qnt == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlGridTable;
      TableLayout tlGridTable = ViewBindings.findChildViewById(rootView, id);
      if (tlGridTable == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemPurchaseReportBinding((LinearLayout) rootView, image, price, qnt, sl, title,
          tlGridTable, totalPrice);
    }
    // The resource name, not the raw integer, goes into the message so the missing entry is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
