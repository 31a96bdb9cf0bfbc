/*
 * Exposes the fragment_team_commission layout's views as typed fields. inflate builds the tree
 * from the resource and calls bind. bind collects five children by ID: a horizontal scroller, a
 * nested scroll view, a RecyclerView, a table and a total text view. bind builds an instance only
 * when all five are found and otherwise throws, naming the missing view.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentTeamCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final NestedScrollView layout;

  @NonNull
  public final RecyclerView referBonusRv;

  @NonNull
  public final TableLayout tlGridTable;

  @NonNull
  public final TextView totalIncome;

  private FragmentTeamCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalView, @NonNull NestedScrollView layout,
      @NonNull RecyclerView referBonusRv, @NonNull TableLayout tlGridTable,
      @NonNull TextView totalIncome) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.layout = layout;
    this.referBonusRv = referBonusRv;
    this.tlGridTable = tlGridTable;
    this.totalIncome = totalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is not attached and does not receive parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout's own root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_team_commission, parent, false);
    // With attachToParent true, a null parent makes addView fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamCommissionBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the exception below can name the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.horizontalView;
      HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layout;
      NestedScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.referBonusRv;
      RecyclerView referBonusRv = ViewBindings.findChildViewById(rootView, id);
      if (referBonusRv == null) {
        break missingId;
      }

      id = R.id.tlGridTable;
      TableLayout tlGridTable = ViewBindings.findChildViewById(rootView, id);
      if (tlGridTable == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      // Every child was found; the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentTeamCommissionBinding((ConstraintLayout) rootView, horizontalView, layout,
          referBonusRv, tlGridTable, totalIncome);
    }
    // The order of the checks decides which ID is reported, for example horizontalView before
    // totalIncome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
