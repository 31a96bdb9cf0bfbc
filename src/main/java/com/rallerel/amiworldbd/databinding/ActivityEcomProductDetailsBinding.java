/*
 * Typed handle to the views of the activity_ecom_product_details layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind resolves nineteen
 * children by ID, one after another, and either returns a fully populated binding through the
 * private constructor or throws NullPointerException naming the first ID it failed to find. Every
 * field is final, so a binding never changes after it is built.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.rallerel.amiworldbd.R;

public final class ActivityEcomProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * addToCart and loadMoreBtn are the two Button children.
   */
  @NonNull
  public final Button addToCart;

  /**
   * An ImageView rather than a Button, so any click handling must be attached to the image.
   */
  @NonNull
  public final ImageView addToWish;

  /**
   * details, price, productDetailsTitle, regularPrice, relatedProductTitle, stockStatus and title
   * are the seven TextView children.
   */
  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView emptyImg;

  /**
   * ImageSlider from the denzcoskun imageslider library; its layout ID is image_slider, and view
   * binding renames it to camel case.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final Button loadMoreBtn;

  /**
   * mainHeader, productDetailsHeader and sliderHeader are the three LinearLayout containers inside
   * the root.
   */
  @NonNull
  public final LinearLayout mainHeader;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout productDetailsHeader;

  @NonNull
  public final TextView productDetailsTitle;

  /**
   * progressBar and sliderLoader are the two ProgressBar children.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only RecyclerView in this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView relatedProductTitle;

  @NonNull
  public final LinearLayout sliderHeader;

  @NonNull
  public final ProgressBar sliderLoader;

  @NonNull
  public final TextView stockStatus;

  @NonNull
  public final TextView title;

  /**
   * Nineteen views plus the root, listed in the order bind looks them up.
   */
  private ActivityEcomProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addToCart, @NonNull ImageView addToWish, @NonNull TextView details,
      @NonNull ImageView emptyImg, @NonNull ImageSlider imageSlider, @NonNull Button loadMoreBtn,
      @NonNull LinearLayout mainHeader, @NonNull Toolbar myToolBar, @NonNull TextView price,
      @NonNull LinearLayout productDetailsHeader, @NonNull TextView productDetailsTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView regularPrice, @NonNull TextView relatedProductTitle,
      @NonNull LinearLayout sliderHeader, @NonNull ProgressBar sliderLoader,
      @NonNull TextView stockStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToWish = addToWish;
    this.details = details;
    this.emptyImg = emptyImg;
    this.imageSlider = imageSlider;
    this.loadMoreBtn = loadMoreBtn;
    this.mainHeader = mainHeader;
    this.myToolBar = myToolBar;
    this.price = price;
    this.productDetailsHeader = productDetailsHeader;
    this.productDetailsTitle = productDetailsTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.regularPrice = regularPrice;
    this.relatedProductTitle = relatedProductTitle;
    this.sliderHeader = sliderHeader;
    this.sliderLoader = sliderLoader;
    this.stockStatus = stockStatus;
    this.title = title;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcomProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcomProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get fitting LayoutParams; the explicit addView below
    // does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecom_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcomProductDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the view that was not found.
    int id;
    // A labeled block in place of nested ifs: any failed lookup breaks straight to the error path,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.addToCart;
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.addToWish;
      ImageView addToWish = ViewBindings.findChildViewById(rootView, id);
      if (addToWish == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // The ID keeps its underscore in R.id while the local variable and field use camel case.
      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      LinearLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productDetailsHeader;
      LinearLayout productDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsHeader == null) {
        break missingId;
      }

      id = R.id.productDetailsTitle;
      TextView productDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.relatedProductTitle;
      TextView relatedProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductTitle == null) {
        break missingId;
      }

      id = R.id.sliderHeader;
      LinearLayout sliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeader == null) {
        break missingId;
      }

      id = R.id.sliderLoader;
      ProgressBar sliderLoader = ViewBindings.findChildViewById(rootView, id);
      if (sliderLoader == null) {
        break missingId;
      }

      id = R.id.stockStatus;
      TextView stockStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; the root is cast to
      // LinearLayout here.
      return new ActivityEcomProductDetailsBinding((LinearLayout) rootView, addToCart, addToWish,
          details, emptyImg, imageSlider, loadMoreBtn, mainHeader, myToolBar, price,
          productDetailsHeader, productDetailsTitle, progressBar, recyclerView, regularPrice,
          relatedProductTitle, sliderHeader, sliderLoader, stockStatus, title);
    }
    // The message names the first miss in lookup order: without addToCart, the first lookup, id
    // still holds R.id.addToCart and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
