/*
 * Binds the item_generation_details layout: a LinearLayout root with three required TextViews
 * whose ids are date, sn and user. inflate creates the layout, adds it to a parent only on
 * request, and hands the root to bind. bind looks the three up in that order and either builds the
 * instance or throws naming the first missing id.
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

public final class ItemGenerationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView user;

  private ItemGenerationDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView sn, @NonNull TextView user) {
    this.rootView = rootView;
    this.date = date;
    this.sn = sn;
    this.user = user;
  }

  /**
   * Returns the LinearLayout given to bind; one made through the one-argument inflate has no
   * parent until the caller adds it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you wouldn't otherwise write.
    int id;
    // Each null lookup breaks out of the block with id unchanged, so the code after it knows which
    // view was missing; success returns from inside the block.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout and runs only after date, sn and user
      // have all been found.
      return new ItemGenerationDetailsBinding((LinearLayout) rootView, date, sn, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
