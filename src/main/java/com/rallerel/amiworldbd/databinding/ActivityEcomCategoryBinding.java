/*
 * Typed handle to the views of the activity_ecom_category layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by ID
 * and either builds the binding or throws, naming the first ID it cannot find. The constructor is
 * private, so every instance has all of its fields set.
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

public final class ActivityEcomCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, resolved once by bind; inflating the layout again
   * needs a new binding.
   */
  @NonNull
  public final LinearLayout catHeader;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final ProgressBar categoryLoader;

  @NonNull
  public final Button loadMoreBtn;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar productLoader;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityEcomCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catHeader, @NonNull RecyclerView categoriesList,
      @NonNull ProgressBar categoryLoader, @NonNull Button loadMoreBtn, @NonNull Toolbar myToolBar,
      @NonNull RecyclerView productList, @NonNull ProgressBar productLoader,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.catHeader = catHeader;
    this.categoriesList = categoriesList;
    this.categoryLoader = categoryLoader;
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
  public static ActivityEcomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecom_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcomCategoryBinding bind(@NonNull View rootView) {
    // Set before every lookup, so breaking out of the block leaves it holding the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.catHeader;
      // findChildViewById searches the root's descendants but not the root itself.
      LinearLayout catHeader = ViewBindings.findChildViewById(rootView, id);
      if (catHeader == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categoryLoader;
      ProgressBar categoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoader == null) {
        break missingId;
      }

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

      return new ActivityEcomCategoryBinding((LinearLayout) rootView, catHeader, categoriesList,
          categoryLoader, loadMoreBtn, myToolBar, productList, productLoader, progressBar);
    }
    // Lookups run in alphabetical ID order and stop at the first miss: without loadMoreBtn, id
    // still holds R.id.loadMoreBtn and the message ends in id/loadMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
