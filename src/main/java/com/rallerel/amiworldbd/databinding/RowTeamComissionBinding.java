/*
 * Binds the row_team_comission layout, exposing seven TextViews (amount, bonusType, date, name,
 * sn, type, user) held by a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the seven IDs in declaration order and constructs the object through the private
 * constructor only after all are found. Each field is final and set once, so a binding always
 * refers to the one row it was created from.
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

public final class RowTeamComissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bonusType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView user;

  private RowTeamComissionBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView bonusType, @NonNull TextView date, @NonNull TextView name,
      @NonNull TextView sn, @NonNull TextView type, @NonNull TextView user) {
    this.rootView = rootView;
    this.amount = amount;
    this.bonusType = bonusType;
    this.date = date;
    this.name = name;
    this.sn = sn;
    this.type = type;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamComissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamComissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag gives the row layout params fitted to that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.row_team_comission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamComissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      // Every step assigns id before searching, so on a null the code after the block knows which
      // ID failed.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bonusType;
      TextView bonusType = ViewBindings.findChildViewById(rootView, id);
      if (bonusType == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but would wire the wrong views to fields.
      return new RowTeamComissionBinding((LinearLayout) rootView, amount, bonusType, date, name, sn,
          type, user);
    }
    // For a row that has amount but lacks bonusType, id is R.id.bonusType here, and the thrown
    // message names that ID's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
