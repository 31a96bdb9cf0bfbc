/*
 * Wraps the view tree of the fragment_free_to_migrate layout and exposes its confirm button and
 * package spinner as typed, non-null fields. Both inflate overloads build the tree and pass its
 * root to bind, and bind can also be called directly on a tree that is already inflated. bind
 * looks up each required child and either returns a fully filled instance or throws.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentFreeToMigrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final Spinner packageSp;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentFreeToMigrateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmBtn, @NonNull Spinner packageSp) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.packageSp = packageSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeToMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeToMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is the view
    // bind needs; attaching is then done by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_free_to_migrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeToMigrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result that breaks out leaves id naming the view
    // that was missing; for example, if confirmBtn is found but packageSp is not, the message
    // names packageSp.
    missingId: {
      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.packageSp;
      Spinner packageSp = ViewBindings.findChildViewById(rootView, id);
      if (packageSp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFreeToMigrateBinding((LinearLayout) rootView, confirmBtn, packageSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
