/*
 * Keeps typed references to the profile edit layout: text fields for name, email, phone and
 * address, a date of birth label, the user image with its upload button, an app bar and a save
 * button. inflate creates the layout and passes its root to bind, which looks up each child once
 * and throws on the first absent one. mainView is the root itself rather than a separate child.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rallerel.amiworldbd.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same LinearLayout is also published as mainView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final ImageView imageOfUser;

  @NonNull
  public final Button imgUploadBtn;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button saveChanges;

  private ActivityProfileEditBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull AppBarLayout appBarLayout2, @NonNull TextView dateOfBirth,
      @NonNull EditText emailBox, @NonNull EditText fullName, @NonNull ImageView imageOfUser,
      @NonNull Button imgUploadBtn, @NonNull LinearLayout mainView, @NonNull EditText phoneNumber,
      @NonNull Button saveChanges) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout2 = appBarLayout2;
    this.dateOfBirth = dateOfBirth;
    this.emailBox = emailBox;
    this.fullName = fullName;
    this.imageOfUser = imageOfUser;
    this.imgUploadBtn = imgUploadBtn;
    this.mainView = mainView;
    this.phoneNumber = phoneNumber;
    this.saveChanges = saveChanges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the new root instead of parent, which bind needs for
    // its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup; a null result breaks out with that id still set.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Bound as TextView, so the view with this id may be any TextView subclass.
      id = R.id.dateOfBirth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.emailBox;
      EditText emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.imageOfUser;
      ImageView imageOfUser = ViewBindings.findChildViewById(rootView, id);
      if (imageOfUser == null) {
        break missingId;
      }

      id = R.id.imgUploadBtn;
      Button imgUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadBtn == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break out, and id still
      // names the previous lookup.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.saveChanges;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      // All nine child lookups have passed at this point.
      return new ActivityProfileEditBinding((LinearLayout) rootView, address, appBarLayout2,
          dateOfBirth, emailBox, fullName, imageOfUser, imgUploadBtn, mainView, phoneNumber,
          saveChanges);
    }
    // Example: without the save button, id is R.id.saveChanges and the exception text ends with
    // id/saveChanges.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
