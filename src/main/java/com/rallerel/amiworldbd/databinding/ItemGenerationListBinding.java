/*
 * Gives typed, non-null access to the four child views of a list-row layout. Both inflate
 * overloads end in bind, which looks up each required id under the root in a fixed order. It
 * either builds the binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ItemGenerationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton useBtn;

  private ItemGenerationListBinding(@NonNull LinearLayout rootView, @NonNull TextView member,
      @NonNull TextView sn, @NonNull TextView title, @NonNull AppCompatButton useBtn) {
    this.rootView = rootView;
    this.member = member;
    this.sn = sn;
    this.title = title;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false while still passing parent lets the inflater take layout params from
    // parent. Attaching is done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_generation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerationListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names the missing view: if
    // member is found but sn is not, the message reports sn.
    missingId: {
      id = R.id.member;
      TextView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.useBtn;
      AppCompatButton useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemGenerationListBinding((LinearLayout) rootView, member, sn, title, useBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
