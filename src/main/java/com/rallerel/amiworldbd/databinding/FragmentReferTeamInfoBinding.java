/*
 * Gives typed access to the views of the fragment_refer_team_info layout. Either inflate overload
 * builds the view tree and then calls bind. bind fetches six required children by ID, including a
 * RecyclerView and a load-more button, and stores them with the root in final fields. bind throws
 * if any child is missing, so an instance exists only when every view was found.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentReferTeamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatButton loadMoreBtn;

  @NonNull
  public final RecyclerView referRv;

  @NonNull
  public final TextView totalActiveMem;

  @NonNull
  public final TextView totalFreeMem;

  @NonNull
  public final TextView totalMem;

  private FragmentReferTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout info, @NonNull AppCompatButton loadMoreBtn,
      @NonNull RecyclerView referRv, @NonNull TextView totalActiveMem,
      @NonNull TextView totalFreeMem, @NonNull TextView totalMem) {
    this.rootView = rootView;
    this.info = info;
    this.loadMoreBtn = loadMoreBtn;
    this.referRv = referRv;
    this.totalActiveMem = totalActiveMem;
    this.totalFreeMem = totalFreeMem;
    this.totalMem = totalMem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root stays detached and ignores its XML
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view and not the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_refer_team_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferTeamInfoBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so a failed lookup leaves id naming the
    // missing view for the error below.
    int id;
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      AppCompatButton loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.referRv;
      RecyclerView referRv = ViewBindings.findChildViewById(rootView, id);
      if (referRv == null) {
        break missingId;
      }

      id = R.id.totalActiveMem;
      TextView totalActiveMem = ViewBindings.findChildViewById(rootView, id);
      if (totalActiveMem == null) {
        break missingId;
      }

      id = R.id.totalFreeMem;
      TextView totalFreeMem = ViewBindings.findChildViewById(rootView, id);
      if (totalFreeMem == null) {
        break missingId;
      }

      id = R.id.totalMem;
      TextView totalMem = ViewBindings.findChildViewById(rootView, id);
      if (totalMem == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout for this cast, or a ClassCastException follows.
      return new FragmentReferTeamInfoBinding((ConstraintLayout) rootView, info, loadMoreBtn,
          referRv, totalActiveMem, totalFreeMem, totalMem);
    }
    // Checks run from info through totalMem, so the first absent view in that order is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
