/*
 * Binds the row_profile layout, which pairs two TextViews, keyOfUserInfo and valueOfUserInfo,
 * under a LinearLayout root. inflate builds that tree and hands it to bind. bind fetches the two
 * views in that order and throws a NullPointerException naming the first missing ID. getRoot
 * yields the LinearLayout to place in a list or container.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class RowProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyOfUserInfo;

  @NonNull
  public final TextView valueOfUserInfo;

  /**
   * The constructor is private, so bind is the single place that creates instances, and it passes
   * only views it has already checked for null.
   */
  private RowProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView keyOfUserInfo,
      @NonNull TextView valueOfUserInfo) {
    this.rootView = rootView;
    this.keyOfUserInfo = keyOfUserInfo;
    this.valueOfUserInfo = valueOfUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyOfUserInfo;
      // If keyOfUserInfo is absent, valueOfUserInfo is never looked up and the message reports
      // keyOfUserInfo.
      TextView keyOfUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (keyOfUserInfo == null) {
        break missingId;
      }

      id = R.id.valueOfUserInfo;
      TextView valueOfUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (valueOfUserInfo == null) {
        break missingId;
      }

      return new RowProfileBinding((LinearLayout) rootView, keyOfUserInfo, valueOfUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
