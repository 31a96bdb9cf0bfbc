/*
 * Wraps a reward row layout, giving its four TextViews as non-null fields under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which finds rank, reward, sn and status in
 * that order. It throws at the first id not present, naming it.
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

public final class ItemRankRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView status;

  private ItemRankRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView rank,
      @NonNull TextView reward, @NonNull TextView sn, @NonNull TextView status) {
    this.rootView = rootView;
    this.rank = rank;
    this.reward = reward;
    this.sn = sn;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is the separate addView step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search and kept on break: if rank and reward resolve but sn does
    // not, the message names sn.
    missingId: {
      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ItemRankRewardBinding((LinearLayout) rootView, rank, reward, sn, status);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
