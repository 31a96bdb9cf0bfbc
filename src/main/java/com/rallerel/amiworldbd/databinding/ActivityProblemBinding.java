/*
 * Binds the activity_problem layout, whose root is a LinearLayout, by looking up its five child
 * views in a fixed order in bind. Both inflate methods end in bind, which throws at the first
 * missing id.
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

public final class ActivityProblemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView exitTv2;

  @NonNull
  public final LinearLayout noInternetLr;

  @NonNull
  public final TextView reloadTv;

  @NonNull
  public final LinearLayout serverUpdateLr;

  private ActivityProblemBinding(@NonNull LinearLayout rootView, @NonNull TextView exitTv,
      @NonNull TextView exitTv2, @NonNull LinearLayout noInternetLr, @NonNull TextView reloadTv,
      @NonNull LinearLayout serverUpdateLr) {
    this.rootView = rootView;
    this.exitTv = exitTv;
    this.exitTv2 = exitTv2;
    this.noInternetLr = noInternetLr;
    this.reloadTv = reloadTv;
    this.serverUpdateLr = serverUpdateLr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is this layout's root; attaching to the parent is
    // done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, leaving its id in id for the message below.
    missingId: {
      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.exit_tv_2;
      TextView exitTv2 = ViewBindings.findChildViewById(rootView, id);
      if (exitTv2 == null) {
        break missingId;
      }

      id = R.id.no_internet_lr;
      LinearLayout noInternetLr = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLr == null) {
        break missingId;
      }

      id = R.id.reload_tv;
      TextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      id = R.id.server_update_lr;
      LinearLayout serverUpdateLr = ViewBindings.findChildViewById(rootView, id);
      if (serverUpdateLr == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root view is not itself looked up by
      // id.
      return new ActivityProblemBinding((LinearLayout) rootView, exitTv, exitTv2, noInternetLr,
          reloadTv, serverUpdateLr);
    }
    // For example, a missing reload_tv leaves id at R.id.reload_tv, so the message ends with
    // com.rallerel.amiworldbd:id/reload_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
