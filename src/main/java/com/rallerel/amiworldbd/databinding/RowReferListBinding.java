/*
 * Binds the row_refer_list layout: five TextViews (accType, joiningDate, name, serialNo, userName)
 * and one ImageView, profileImage, below a LinearLayout root. inflate creates the tree and calls
 * bind, which looks up the six IDs in a fixed sequence and builds the object only when all exist.
 * The layout ID for profileImage is profile_image, while the other IDs match their field names.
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

public final class RowReferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accType;

  @NonNull
  public final TextView joiningDate;

  @NonNull
  public final TextView name;

  /**
   * This is the only non-text view; its layout entry must be an ImageView or a subclass, or bind
   * fails on a cast.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView userName;

  private RowReferListBinding(@NonNull LinearLayout rootView, @NonNull TextView accType,
      @NonNull TextView joiningDate, @NonNull TextView name, @NonNull ImageView profileImage,
      @NonNull TextView serialNo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accType = accType;
    this.joiningDate = joiningDate;
    this.name = name;
    this.profileImage = profileImage;
    this.serialNo = serialNo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When attachToParent is true the row is
    // added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_refer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReferListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accType;
      TextView accType = ViewBindings.findChildViewById(rootView, id);
      if (accType == null) {
        break missingId;
      }

      id = R.id.joiningDate;
      TextView joiningDate = ViewBindings.findChildViewById(rootView, id);
      if (joiningDate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The variable type drives the unchecked cast inside the generic lookup. A mismatched view
      // type therefore surfaces as ClassCastException here, not as the missing-view error.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new RowReferListBinding((LinearLayout) rootView, accType, joiningDate, name,
          profileImage, serialNo, userName);
    }
    // Only the first absent ID is named. A row missing both serialNo and userName, for example,
    // reports serialNo, since serialNo is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
