/*
 * Binds the fragment_payment_setting layout, rooted at a LinearLayout, to eight child views: three
 * EditTexts, two LinearLayouts, a RecyclerView, an AppCompatSpinner and a Button. Callers either
 * use an inflate overload or pass an existing root to bind. Both paths end in bind, which resolves
 * every child by ID and only then calls the private constructor. A missing child stops binding
 * with a NullPointerException naming its resource, so a returned binding never holds a null view.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText bnkHolder;

  @NonNull
  public final LinearLayout bnkInfo;

  @NonNull
  public final EditText bnkName;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final AppCompatSpinner spnrPaymentMethod;

  @NonNull
  public final Button submit;

  private FragmentPaymentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText account, @NonNull EditText bnkHolder, @NonNull LinearLayout bnkInfo,
      @NonNull EditText bnkName, @NonNull LinearLayout mainInfo,
      @NonNull RecyclerView rvPayment, @NonNull AppCompatSpinner spnrPaymentMethod,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.account = account;
    this.bnkHolder = bnkHolder;
    this.bnkInfo = bnkInfo;
    this.bnkName = bnkName;
    this.mainInfo = mainInfo;
    this.rvPayment = rvPayment;
    this.spnrPaymentMethod = spnrPaymentMethod;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the first failed lookup breaks out with id still on
    // that view. For example, a layout without bnk_name passes the first three lookups and fails
    // on the fourth, reporting bnk_name; the later lookups never run.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bnk_holder;
      EditText bnkHolder = ViewBindings.findChildViewById(rootView, id);
      if (bnkHolder == null) {
        break missingId;
      }

      id = R.id.bnk_info;
      LinearLayout bnkInfo = ViewBindings.findChildViewById(rootView, id);
      if (bnkInfo == null) {
        break missingId;
      }

      id = R.id.bnk_name;
      EditText bnkName = ViewBindings.findChildViewById(rootView, id);
      if (bnkName == null) {
        break missingId;
      }

      id = R.id.main_info;
      LinearLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.spnr_paymentMethod;
      // The search returns the view typed as the variable declares. A view with this ID that is
      // not an AppCompatSpinner therefore fails with a ClassCastException rather than the
      // missing-view error.
      AppCompatSpinner spnrPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spnrPaymentMethod == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentPaymentSettingBinding((LinearLayout) rootView, account, bnkHolder,
          bnkInfo, bnkName, mainInfo, rvPayment, spnrPaymentMethod, submit);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
