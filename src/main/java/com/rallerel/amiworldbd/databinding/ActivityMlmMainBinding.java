/*
 * Keeps typed references to the views of the main dashboard layout: two lists, an image slider,
 * the notice and slider sections, user details and a logout button. inflate creates the layout and
 * hands its root to bind, which looks up every view below that root in a fixed order and throws at
 * the first one it cannot find. The root itself doubles as mainView, so getRoot and mainView reach
 * the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.rallerel.amiworldbd.R;

public final class ActivityMlmMainBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deshBoardItemRecicles;

  @NonNull
  public final RecyclerView homeReportRv;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final Button logOutBtn;

  /**
   * Same object as rootView; the root carries the mainView id, so it is not searched for among the
   * children.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView nameOfUser;

  @NonNull
  public final TextView notice;

  @NonNull
  public final LinearLayout noticeSection;

  @NonNull
  public final ProgressBar sliderLoader;

  @NonNull
  public final LinearLayout sliderSection;

  @NonNull
  public final View statusViewer;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView userCid;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userType;

  private ActivityMlmMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deshBoardItemRecicles, @NonNull RecyclerView homeReportRv,
      @NonNull ImageSlider imageSlider, @NonNull Button logOutBtn, @NonNull LinearLayout mainView,
      @NonNull TextView nameOfUser, @NonNull TextView notice, @NonNull LinearLayout noticeSection,
      @NonNull ProgressBar sliderLoader, @NonNull LinearLayout sliderSection,
      @NonNull View statusViewer, @NonNull TextView user, @NonNull TextView userCid,
      @NonNull ImageView userImg, @NonNull TextView userType) {
    this.rootView = rootView;
    this.deshBoardItemRecicles = deshBoardItemRecicles;
    this.homeReportRv = homeReportRv;
    this.imageSlider = imageSlider;
    this.logOutBtn = logOutBtn;
    this.mainView = mainView;
    this.nameOfUser = nameOfUser;
    this.notice = notice;
    this.noticeSection = noticeSection;
    this.sliderLoader = sliderLoader;
    this.sliderSection = sliderSection;
    this.statusViewer = statusViewer;
    this.user = user;
    this.userCid = userCid;
    this.userImg = userImg;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout's root rather than parent, which keeps the
    // cast in bind valid; attaching happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.activity_mlm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMlmMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out of this block skips the constructor and
    // reaches the throw with that id.
    missingId: {
      id = R.id.deshBoardItemRecicles;
      RecyclerView deshBoardItemRecicles = ViewBindings.findChildViewById(rootView, id);
      if (deshBoardItemRecicles == null) {
        break missingId;
      }

      id = R.id.homeReportRv;
      RecyclerView homeReportRv = ViewBindings.findChildViewById(rootView, id);
      if (homeReportRv == null) {
        break missingId;
      }

      // Resource ids keep the layout's snake case spelling, such as image_slider, while fields use
      // camel case.
      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.logOutBtn;
      Button logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it never breaks out here and leaves id unchanged; a
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.name_of_user;
      TextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.noticeSection;
      LinearLayout noticeSection = ViewBindings.findChildViewById(rootView, id);
      if (noticeSection == null) {
        break missingId;
      }

      id = R.id.sliderLoader;
      ProgressBar sliderLoader = ViewBindings.findChildViewById(rootView, id);
      if (sliderLoader == null) {
        break missingId;
      }

      id = R.id.sliderSection;
      LinearLayout sliderSection = ViewBindings.findChildViewById(rootView, id);
      if (sliderSection == null) {
        break missingId;
      }

      id = R.id.statusViewer;
      // Declared as plain View, so any widget type with this id satisfies the lookup.
      View statusViewer = ViewBindings.findChildViewById(rootView, id);
      if (statusViewer == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_cid;
      TextView userCid = ViewBindings.findChildViewById(rootView, id);
      if (userCid == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded, so every field the constructor
      // stores is non-null.
      return new ActivityMlmMainBinding((LinearLayout) rootView, deshBoardItemRecicles,
          homeReportRv, imageSlider, logOutBtn, mainView, nameOfUser, notice, noticeSection,
          sliderLoader, sliderSection, statusViewer, user, userCid, userImg, userType);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; for
    // example, the name ends in id/user_cid when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
