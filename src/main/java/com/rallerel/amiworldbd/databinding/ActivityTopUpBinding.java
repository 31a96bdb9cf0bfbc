/*
 * Keeps typed references to the top-up layout: amount and details fields, a payment gateway
 * spinner, labels for payment and bank details, a document button with an image, and a confirm
 * button. inflate creates the layout and passes the root to bind, which looks up eighteen children
 * and stops with an exception at the first missing one. mainView is the root itself, so it costs
 * no lookup.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rallerel.amiworldbd.R;

public final class ActivityTopUpBinding implements ViewBinding {
  /**
   * Private top view; callers reach it through getRoot or the public mainView alias.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final EditText amount;

  /**
   * A Material library view, found by id like every other child.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final TextView branch;

  @NonNull
  public final TextView comment;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText details;

  @NonNull
  public final Button documentBtn;

  @NonNull
  public final TextView holder;

  @NonNull
  public final LinearLayout infoHeader;

  /**
   * Holds the same LinearLayout as rootView, set from the root in bind.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView min;

  @NonNull
  public final Spinner paymentGatewaySp;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final ImageView pewViewImg;

  @NonNull
  public final TextView swift;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull EditText amount, @NonNull AppBarLayout appBarLayout2,
      @NonNull LinearLayout bankHeader, @NonNull TextView branch, @NonNull TextView comment,
      @NonNull Button confirmBtn, @NonNull EditText details, @NonNull Button documentBtn,
      @NonNull TextView holder, @NonNull LinearLayout infoHeader, @NonNull LinearLayout mainView,
      @NonNull TextView min, @NonNull Spinner paymentGatewaySp, @NonNull TextView paymentName,
      @NonNull TextView paymentTitle, @NonNull TextView paymentType, @NonNull ImageView pewViewImg,
      @NonNull TextView swift) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.appBarLayout2 = appBarLayout2;
    this.bankHeader = bankHeader;
    this.branch = branch;
    this.comment = comment;
    this.confirmBtn = confirmBtn;
    this.details = details;
    this.documentBtn = documentBtn;
    this.holder = holder;
    this.infoHeader = infoHeader;
    this.mainView = mainView;
    this.min = min;
    this.paymentGatewaySp = paymentGatewaySp;
    this.paymentName = paymentName;
    this.paymentTitle = paymentTitle;
    this.paymentType = paymentType;
    this.pewViewImg = pewViewImg;
    this.swift = swift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true, inflate would
    // return parent, and the LinearLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw, carrying id
    // along.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // bankHeader and infoHeader are containers found by id like the widgets; their own children
      // get no fields here.
      id = R.id.bankHeader;
      LinearLayout bankHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.details;
      EditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.documentBtn;
      Button documentBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentBtn == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      LinearLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      // There is no lookup for mainView; the root is cast instead, so id is left at
      // R.id.infoHeader from the step before.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // Bound as Spinner, so the view with this id must be a Spinner or a subclass; otherwise the
      // assignment fails with ClassCastException.
      id = R.id.paymentGatewaySp;
      Spinner paymentGatewaySp = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewaySp == null) {
        break missingId;
      }

      id = R.id.paymentName;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.pewViewImg;
      ImageView pewViewImg = ViewBindings.findChildViewById(rootView, id);
      if (pewViewImg == null) {
        break missingId;
      }

      id = R.id.swift;
      TextView swift = ViewBindings.findChildViewById(rootView, id);
      if (swift == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups returned non-null views.
      return new ActivityTopUpBinding((LinearLayout) rootView, account, amount, appBarLayout2,
          bankHeader, branch, comment, confirmBtn, details, documentBtn, holder, infoHeader,
          mainView, min, paymentGatewaySp, paymentName, paymentTitle, paymentType, pewViewImg,
          swift);
    }
    // getResourceName yields package:id/entry; for example, a missing swift label gives a message
    // ending in id/swift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
