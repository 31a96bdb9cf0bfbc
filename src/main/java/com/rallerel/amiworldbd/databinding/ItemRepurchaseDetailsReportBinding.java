/*
 * Binds a repurchase detail row under a LinearLayout root, exposing an ImageView, a TableLayout
 * and four TextViews as non-null fields. inflate produces the tree and delegates to bind, which
 * resolves image, point, sl, title, tlGridTable and totalPrice in that order. The first miss stops
 * construction and raises an exception naming that id.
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

public final class ItemRepurchaseDetailsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView title;

  /**
   * Declared as TableLayout, so the generic lookup in bind casts on assignment, and a different
   * view type with this id throws ClassCastException.
   */
  @NonNull
  public final TableLayout tlGridTable;

  @NonNull
  public final TextView totalPrice;

  private ItemRepurchaseDetailsReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView point, @NonNull TextView sl,
      @NonNull TextView title, @NonNull TableLayout tlGridTable, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.image = image;
    this.point = point;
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
  public static ItemRepurchaseDetailsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepurchaseDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so parent only provides layout params; the addView below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repurchase_details_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepurchaseDetailsReportBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent id searched, so after a break it names the failure: with image and
    // point present but sl absent, sl is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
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

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemRepurchaseDetailsReportBinding((LinearLayout) rootView, image, point, sl,
          title, tlGridTable, totalPrice);
    }
    // Converts the id to its resource name and throws NullPointerException, so no partly built
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
