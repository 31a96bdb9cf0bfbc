/*
 * Gives typed access to the five TextViews of a matching-bonus row under a LinearLayout root.
 * inflate builds the view tree and passes it to bind, which checks bonus, date, lc, match and rc
 * in that order. It throws at the first missing id, so no binding is created with an absent child.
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

public final class ItemMatchingBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lc;

  @NonNull
  public final TextView match;

  @NonNull
  public final TextView rc;

  private ItemMatchingBonusBinding(@NonNull LinearLayout rootView, @NonNull TextView bonus,
      @NonNull TextView date, @NonNull TextView lc, @NonNull TextView match, @NonNull TextView rc) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.date = date;
    this.lc = lc;
    this.match = match;
    this.rc = rc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_matching_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingBonusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on break, it still names the failed lookup: with bonus
    // and date present but lc absent, the message reports lc.
    missingId: {
      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lc;
      TextView lc = ViewBindings.findChildViewById(rootView, id);
      if (lc == null) {
        break missingId;
      }

      id = R.id.match;
      TextView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.rc;
      TextView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      return new ItemMatchingBonusBinding((LinearLayout) rootView, bonus, date, lc, match, rc);
    }
    // Only reached by a break; turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
