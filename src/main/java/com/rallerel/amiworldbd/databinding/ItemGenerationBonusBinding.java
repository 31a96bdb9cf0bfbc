/*
 * Binds the item_generation_bonus layout: a LinearLayout root with five required TextViews looked
 * up by the ids bonus, date, sn, type and user. inflate produces the layout and passes its root to
 * bind. bind resolves the TextViews in that order and builds the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 * ItemGenerationDetailsBinding uses three of the same id names, date, sn and user, without bonus
 * or type.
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

public final class ItemGenerationBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView user;

  /**
   * Private; bind is the only caller, after every TextView has been confirmed non-null.
   */
  private ItemGenerationBonusBinding(@NonNull LinearLayout rootView, @NonNull TextView bonus,
      @NonNull TextView date, @NonNull TextView sn, @NonNull TextView type,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.date = date;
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
  public static ItemGenerationBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent only supplies layout parameters, then adds the root to parent
   * if attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemGenerationBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generation_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerationBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you wouldn't otherwise write.
    int id;
    // A null lookup breaks out of this block with id unchanged, so the exception after it names
    // that id; success returns from inside the block.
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

      return new ItemGenerationBonusBinding((LinearLayout) rootView, bonus, date, sn, type, user);
    }
    // If, say, bonus and date resolve but sn does not, id still holds R.id.sn and the message ends
    // with "<package>:id/sn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
