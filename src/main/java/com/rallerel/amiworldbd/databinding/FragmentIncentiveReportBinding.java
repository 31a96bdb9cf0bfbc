/*
 * Wraps the fragment_incentive_report layout, whose root is a LinearLayout, and exposes seven
 * required children: five TextViews, an ImageView and a RecyclerView. The inflate overloads create
 * the tree and pass its root to bind. bind finds each child by id in declaration order and returns
 * a populated instance. If any child is absent, bind throws instead, naming the first id that was
 * not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentIncentiveReportBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comAddr;

  @NonNull
  public final TextView comMail;

  @NonNull
  public final TextView comName;

  @NonNull
  public final TextView comPhonr;

  @NonNull
  public final ImageView imgTeamInfoCompanyLogo;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the seven views it receives are always ones bind has found and checked for null.
   */
  private FragmentIncentiveReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comAddr, @NonNull TextView comMail, @NonNull TextView comName,
      @NonNull TextView comPhonr, @NonNull ImageView imgTeamInfoCompanyLogo,
      @NonNull TextView rank, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.comAddr = comAddr;
    this.comMail = comMail;
    this.comName = comName;
    this.comPhonr = comPhonr;
    this.imgTeamInfoCompanyLogo = imgTeamInfoCompanyLogo;
    this.rank = rank;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncentiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncentiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so it returns the layout root, the view bind needs;
    // attachment happens afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_incentive_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncentiveReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seven lookups sets id first and breaks out on null, so id ends up as the first
    // missing view; for instance, if comAddr through img_teamInfo_CompanyLogo exist but rank does
    // not, rank is reported and recyclerView is never looked up.
    missingId: {
      id = R.id.comAddr;
      TextView comAddr = ViewBindings.findChildViewById(rootView, id);
      if (comAddr == null) {
        break missingId;
      }

      id = R.id.comMail;
      TextView comMail = ViewBindings.findChildViewById(rootView, id);
      if (comMail == null) {
        break missingId;
      }

      id = R.id.comName;
      TextView comName = ViewBindings.findChildViewById(rootView, id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.comPhonr;
      TextView comPhonr = ViewBindings.findChildViewById(rootView, id);
      if (comPhonr == null) {
        break missingId;
      }

      // The resource id is img_teamInfo_CompanyLogo while the field is imgTeamInfoCompanyLogo, so
      // a search for either name alone misses the other.
      id = R.id.img_teamInfo_CompanyLogo;
      ImageView imgTeamInfoCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamInfoCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentIncentiveReportBinding((LinearLayout) rootView, comAddr, comMail, comName,
          comPhonr, imgTeamInfoCompanyLogo, rank, recyclerView);
    }
    // getResourceName gives the missing view's full package:id/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
