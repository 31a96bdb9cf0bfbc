/*
 * Builds typed access to the fragment_refer_bonus layout's views. An inflate overload turns the
 * layout resource into a view tree, and bind looks up eight required children by ID and passes
 * them to the private constructor. The fields are final and set once, and getRoot returns the
 * tree's root. bind throws instead of returning when any child is absent, so a returned instance
 * holds no null view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentReferBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  @NonNull
  public final RecyclerView referBonusRv;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView teamMem;

  @NonNull
  public final LinearLayout title;

  private FragmentReferBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout liseHeader, @NonNull TextView name,
      @NonNull TextView place, @NonNull RecyclerView referBonusRv, @NonNull TextView sn,
      @NonNull TextView teamMem, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.liseHeader = liseHeader;
    this.name = name;
    this.place = place;
    this.referBonusRv = referBonusRv;
    this.sn = sn;
    this.teamMem = teamMem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a parent; the caller must place the returned root into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make LayoutInflater return the
    // parent instead of the layout's own root, which bind needs; the parent is still passed so the
    // root's XML layout parameters apply.
    View root = inflater.inflate(R.layout.fragment_refer_bonus, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferBonusBinding bind(@NonNull View rootView) {
    // Stays set to the ID of the lookup in progress, so leaving the labeled block reports exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.liseHeader;
      LinearLayout liseHeader = ViewBindings.findChildViewById(rootView, id);
      if (liseHeader == null) {
        break missingId;
      }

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

      id = R.id.referBonusRv;
      RecyclerView referBonusRv = ViewBindings.findChildViewById(rootView, id);
      if (referBonusRv == null) {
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

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // passed view is not a ConstraintLayout.
      return new FragmentReferBonusBinding((ConstraintLayout) rootView, emptyImage, liseHeader,
          name, place, referBonusRv, sn, teamMem, title);
    }
    // Lookups run in field order, so if both emptyImage and name are missing, only emptyImage is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
