/*
 * Holds typed references to the views of the activity_mlm_sign_up layout, so callers can reach
 * each one without their own findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, and the final fields then stay tied to that one view tree.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class ActivityMlmSignUpBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout whose root is of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: ids with underscores such as date_btn become camelCase
   * (dateBtn), while ids already written with a capital, like ReferSuggest, keep that spelling.
   */
  @NonNull
  public final TextView ReferSuggest;

  @NonNull
  public final TextView UserSuggest;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText againPassword;

  @NonNull
  public final AppCompatButton dateBtn;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final Spinner joiningPackage;

  @NonNull
  public final ScrollView mainSV;

  /**
   * Unlike every other field, mainView is not found by a child lookup: bind assigns it the root
   * view itself, so mainView and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final EditText passwordBox;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Spinner placeHand;

  @NonNull
  public final ProgressBar placementProgress;

  @NonNull
  public final EditText placementUser;

  @NonNull
  public final TextView placementUserSuggest;

  @NonNull
  public final EditText refer;

  @NonNull
  public final ProgressBar referProgress;

  @NonNull
  public final View statusViewer;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EditText user;

  @NonNull
  public final ProgressBar userProgress;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private ActivityMlmSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ReferSuggest, @NonNull TextView UserSuggest, @NonNull EditText address,
      @NonNull EditText againPassword, @NonNull AppCompatButton dateBtn,
      @NonNull EditText emailBox, @NonNull EditText fullName, @NonNull Spinner joiningPackage,
      @NonNull ScrollView mainSV, @NonNull ConstraintLayout mainView, @NonNull EditText passwordBox,
      @NonNull EditText phoneNumber, @NonNull Spinner placeHand,
      @NonNull ProgressBar placementProgress, @NonNull EditText placementUser,
      @NonNull TextView placementUserSuggest, @NonNull EditText refer,
      @NonNull ProgressBar referProgress, @NonNull View statusViewer,
      @NonNull AppCompatButton submitBtn, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull EditText user, @NonNull ProgressBar userProgress, @NonNull View view) {
    this.rootView = rootView;
    this.ReferSuggest = ReferSuggest;
    this.UserSuggest = UserSuggest;
    this.address = address;
    this.againPassword = againPassword;
    this.dateBtn = dateBtn;
    this.emailBox = emailBox;
    this.fullName = fullName;
    this.joiningPackage = joiningPackage;
    this.mainSV = mainSV;
    this.mainView = mainView;
    this.passwordBox = passwordBox;
    this.phoneNumber = phoneNumber;
    this.placeHand = placeHand;
    this.placementProgress = placementProgress;
    this.placementUser = placementUser;
    this.placementUserSuggest = placementUserSuggest;
    this.refer = refer;
    this.referProgress = referProgress;
    this.statusViewer = statusViewer;
    this.submitBtn = submitBtn;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.user = user;
    this.userProgress = userProgress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied until some caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false lets the inflater build layout parameters for
    // the parent's type without attaching; attaching by hand below keeps the returned view as the
    // layout's own root, which bind needs, instead of the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.activity_mlm_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMlmSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id being
    // looked up, which lets the code after the block name exactly the first missing view; each
    // break skips every later lookup and the constructor call.
    missingId: {
      id = R.id.ReferSuggest;
      // findChildViewById searches only below the root and returns null when no descendant has the
      // id, so each result is checked before moving on.
      TextView ReferSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ReferSuggest == null) {
        break missingId;
      }

      id = R.id.UserSuggest;
      TextView UserSuggest = ViewBindings.findChildViewById(rootView, id);
      if (UserSuggest == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.againPassword;
      EditText againPassword = ViewBindings.findChildViewById(rootView, id);
      if (againPassword == null) {
        break missingId;
      }

      id = R.id.date_btn;
      AppCompatButton dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.emailBox;
      EditText emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.joiningPackage;
      Spinner joiningPackage = ViewBindings.findChildViewById(rootView, id);
      if (joiningPackage == null) {
        break missingId;
      }

      id = R.id.mainSV;
      ScrollView mainSV = ViewBindings.findChildViewById(rootView, id);
      if (mainSV == null) {
        break missingId;
      }

      // The root cannot be found by id because findChildViewById looks only at its descendants, so
      // the root is reused directly and needs no null check.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.passwordBox;
      EditText passwordBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.placeHand;
      Spinner placeHand = ViewBindings.findChildViewById(rootView, id);
      if (placeHand == null) {
        break missingId;
      }

      id = R.id.placementProgress;
      ProgressBar placementProgress = ViewBindings.findChildViewById(rootView, id);
      if (placementProgress == null) {
        break missingId;
      }

      id = R.id.placement_user;
      EditText placementUser = ViewBindings.findChildViewById(rootView, id);
      if (placementUser == null) {
        break missingId;
      }

      id = R.id.placementUserSuggest;
      TextView placementUserSuggest = ViewBindings.findChildViewById(rootView, id);
      if (placementUserSuggest == null) {
        break missingId;
      }

      id = R.id.refer;
      EditText refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.referProgress;
      ProgressBar referProgress = ViewBindings.findChildViewById(rootView, id);
      if (referProgress == null) {
        break missingId;
      }

      id = R.id.statusViewer;
      View statusViewer = ViewBindings.findChildViewById(rootView, id);
      if (statusViewer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.user;
      EditText user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userProgress;
      ProgressBar userProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProgress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 24 child lookups succeeded; the root is cast again for the rootView
      // parameter, giving the same object as mainView.
      return new ActivityMlmSignUpBinding((ConstraintLayout) rootView, ReferSuggest, UserSuggest,
          address, againPassword, dateBtn, emailBox, fullName, joiningPackage, mainSV, mainView,
          passwordBox, phoneNumber, placeHand, placementProgress, placementUser,
          placementUserSuggest, refer, referProgress, statusViewer, submitBtn, textView2, textView3,
          user, userProgress, view);
    }
    // For example, if the layout has no address view, the block breaks with id still equal to
    // R.id.address, and the message ends with its full name in package:id/entry form,
    // com.rallerel.amiworldbd:id/address.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a caller never receives a binding with only
    // some views filled in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
