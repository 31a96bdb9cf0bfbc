/*
 * Typed handle to the views of the activity_main layout, whose root is a DrawerLayout. inflate
 * builds the view tree and passes its root to bind. bind resolves sixteen children by ID and takes
 * the drawer straight from the root, then either builds the binding or throws naming the first ID
 * it could not find. The private constructor and final fields keep every built binding fully
 * populated and fixed.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.navigation.NavigationView;
import com.rallerel.amiworldbd.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot as a DrawerLayout; it is the same object as the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * appMotto and appName are the two TextView children.
   */
  @NonNull
  public final TextView appMotto;

  @NonNull
  public final TextView appName;

  /**
   * cartBtn, drawerBtn and loadMoreBtn are the three Button children.
   */
  @NonNull
  public final Button cartBtn;

  /**
   * categoriesList and productList are the two RecyclerViews; categoryLoader, progressBar and
   * sliderLoader are the three ProgressBars.
   */
  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final LinearLayout categoryHeader;

  @NonNull
  public final ProgressBar categoryLoader;

  @NonNull
  public final Button drawerBtn;

  /**
   * Not looked up like the others: bind assigns the root itself, so this always equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * ImageSlider from the denzcoskun imageslider library, found under the ID image_slider.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button loadMoreBtn;

  /**
   * NavigationView from the Material components library, found as a descendant of the root drawer.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only FrameLayout child; categoryHeader, linearLayout and sliderHeader are the LinearLayout
   * containers.
   */
  @NonNull
  public final FrameLayout pulseEffectHeader;

  @NonNull
  public final LinearLayout sliderHeader;

  @NonNull
  public final ProgressBar sliderLoader;

  /**
   * Seventeen views plus the root, with drawerLayout and rootView being the same object.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView appMotto,
      @NonNull TextView appName, @NonNull Button cartBtn, @NonNull RecyclerView categoriesList,
      @NonNull LinearLayout categoryHeader, @NonNull ProgressBar categoryLoader,
      @NonNull Button drawerBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout linearLayout,
      @NonNull Button loadMoreBtn, @NonNull NavigationView navigationView,
      @NonNull RecyclerView productList, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout pulseEffectHeader, @NonNull LinearLayout sliderHeader,
      @NonNull ProgressBar sliderLoader) {
    this.rootView = rootView;
    this.appMotto = appMotto;
    this.appName = appName;
    this.cartBtn = cartBtn;
    this.categoriesList = categoriesList;
    this.categoryHeader = categoryHeader;
    this.categoryLoader = categoryLoader;
    this.drawerBtn = drawerBtn;
    this.drawerLayout = drawerLayout;
    this.imageSlider = imageSlider;
    this.linearLayout = linearLayout;
    this.loadMoreBtn = loadMoreBtn;
    this.navigationView = navigationView;
    this.productList = productList;
    this.progressBar = progressBar;
    this.pulseEffectHeader = pulseEffectHeader;
    this.sliderHeader = sliderHeader;
    this.sliderLoader = sliderLoader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes wait until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves it on the ID that was not found.
    int id;
    missingId: {
      // Each lookup searches the root's descendants only and breaks out of the labeled block on
      // null.
      id = R.id.appMotto;
      TextView appMotto = ViewBindings.findChildViewById(rootView, id);
      if (appMotto == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cartBtn;
      Button cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categoryHeader;
      LinearLayout categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.categoryLoader;
      ProgressBar categoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoader == null) {
        break missingId;
      }

      id = R.id.drawerBtn;
      Button drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so the drawer comes from rootView directly. A
      // root that is not a DrawerLayout throws ClassCastException here, before any later lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The R.id name keeps its underscore; the variable is its camel-case form.
      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pulseEffectHeader;
      FrameLayout pulseEffectHeader = ViewBindings.findChildViewById(rootView, id);
      if (pulseEffectHeader == null) {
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

      // Reached only after all sixteen lookups returned views; the root cast here matches the one
      // used for drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appMotto, appName, cartBtn,
          categoriesList, categoryHeader, categoryLoader, drawerBtn, drawerLayout, imageSlider,
          linearLayout, loadMoreBtn, navigationView, productList, progressBar, pulseEffectHeader,
          sliderHeader, sliderLoader);
    }
    // The message names only the first miss in lookup order: without appMotto, checked first, it
    // ends in id/appMotto and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
