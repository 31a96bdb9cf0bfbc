/*
 * Binds the row_place_list layout, exposing five TextViews (name, place, sn, teamMem, user) and
 * the Button useBtn of its LinearLayout root. inflate creates the views and defers to bind, which
 * resolves all six IDs in order and builds the instance only when none is missing. Code attaching
 * a click handler to useBtn can rely on it being non-null once a binding exists.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class RowPlaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView teamMem;

  /**
   * useBtn is a Button, so its layout entry must be a Button or a subclass for the lookup in bind
   * to succeed.
   */
  @NonNull
  public final Button useBtn;

  @NonNull
  public final TextView user;

  private RowPlaceListBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView place, @NonNull TextView sn, @NonNull TextView teamMem,
      @NonNull Button useBtn, @NonNull TextView user) {
    this.rootView = rootView;
    this.name = name;
    this.place = place;
    this.sn = sn;
    this.teamMem = teamMem;
    this.useBtn = useBtn;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView does it afterwards. As a result, bind always runs
    // on the inflated row itself, not on the parent.
    View root = inflater.inflate(R.layout.row_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.teamMem;
      TextView teamMem = ViewBindings.findChildViewById(rootView, id);
      if (teamMem == null) {
        break missingId;
      }

      id = R.id.useBtn;
      Button useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A row missing teamMem, for example,
      // breaks out after name, place and sn were already found.
      return new RowPlaceListBinding((LinearLayout) rootView, name, place, sn, teamMem, useBtn,
          user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
