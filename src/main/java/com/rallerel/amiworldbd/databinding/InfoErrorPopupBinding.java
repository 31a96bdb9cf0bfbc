/*
 * Binds the info_error_popup layout, whose root is a CardView, to two AppCompatButtons, a Lottie
 * animation view and three TextViews. inflate creates the view tree and passes its root to bind.
 * bind finds each child by id in declaration order and builds the binding only if all six are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rallerel.amiworldbd.R;

public final class InfoErrorPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  /**
   * Typed from the Lottie library, so the layout must declare a LottieAnimationView or subclass
   * under this id; another class fails the cast in bind.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so every argument has passed bind's null checks. cancelBtn and okBtn share a type, as
   * do the three TextViews, so their argument order must match the call in bind.
   */
  private InfoErrorPopupBinding(@NonNull CardView rootView, @NonNull AppCompatButton cancelBtn,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull AppCompatButton okBtn,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.okBtn = okBtn;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView attaches afterwards, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoErrorPopupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, with cancel_btn found but lottieAnimationView2
    // absent, the break leaves id set to R.id.lottieAnimationView2.
    missingId: {
      // The id uses an underscore while the field uses camel case; both names must change
      // together.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a CardView or the cast
      // throws ClassCastException.
      return new InfoErrorPopupBinding((CardView) rootView, cancelBtn, lottieAnimationView2, okBtn,
          textView6, textView8, textView9);
    }
    // Resolves the failing id to its resource name, for example one ending in id/ok_btn when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
