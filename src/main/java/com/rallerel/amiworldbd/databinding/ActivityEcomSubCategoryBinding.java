/*
 * Typed handle to the views of the activity_ecom_sub_category layout, rooted in a LinearLayout. It
 * has the same toolbar, product list, loaders and load-more button as the category binding,
 * without the category views. inflate creates the view tree and hands its root to bind, which
 * resolves five children by ID and throws on the first one it cannot find.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ActivityEcomSubCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after every lookup
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only by the private constructor, so a built binding never
   * holds null.
   */
  @NonNull
  public final Button loadMoreBtn;

  @NonNull
  public final Toolbar myToolBar;

  /**
   * productList is the only RecyclerView; productLoader and progressBar are its two ProgressBars.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar productLoader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments follow the alphabetical order bind uses for its lookups.
   */
  private ActivityEcomSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button loadMoreBtn, @NonNull Toolbar myToolBar, @NonNull RecyclerView productList,
      @NonNull ProgressBar productLoader, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadMoreBtn = loadMoreBtn;
    this.myToolBar = myToolBar;
    this.productList = productList;
    this.productLoader = productLoader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcomSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcomSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to create LayoutParams; it is attached by hand below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecom_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcomSubCategoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that breaking out of the block leaves it on the ID that was not
    // found.
    int id;
    missingId: {
      // findChildViewById searches below the root, never the root itself; a null result ends the
      // block at once.
      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.productLoader;
      ProgressBar productLoader = ViewBindings.findChildViewById(rootView, id);
      if (productLoader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityEcomSubCategoryBinding((LinearLayout) rootView, loadMoreBtn, myToolBar,
          productList, productLoader, progressBar);
    }
    // Only the first miss is reported: without loadMoreBtn, checked first, the message ends in
    // id/loadMoreBtn and the other four are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
