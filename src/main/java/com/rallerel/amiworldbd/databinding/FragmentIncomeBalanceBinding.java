/*
 * Binds the views of the fragment_income_balance layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up the twenty-four child views by ID in a fixed order and builds the object
 * only when every one is found; otherwise it throws, naming the first missing ID. The resulting
 * object holds the root and every child as final references that never change after construction.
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

public final class FragmentIncomeBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashBackHeader;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView founder;

  @NonNull
  public final LinearLayout founderHeader;

  @NonNull
  public final TextView genBonus;

  @NonNull
  public final LinearLayout generationHeader;

  @NonNull
  public final TextView incentive;

  @NonNull
  public final LinearLayout incentiveHeader;

  @NonNull
  public final TextView matchibng;

  @NonNull
  public final TextView mbonus;

  @NonNull
  public final LinearLayout merchantHeader;

  @NonNull
  public final TextView pvcTitle;

  @NonNull
  public final LinearLayout rankRewardHeader;

  @NonNull
  public final TextView referBonus;

  @NonNull
  public final LinearLayout referHeader;

  @NonNull
  public final TextView royalty;

  @NonNull
  public final LinearLayout teamComHeader;

  @NonNull
  public final TextView totalExpense;

  @NonNull
  public final TextView totalIn;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final LinearLayout transferHeader;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final LinearLayout withdrawHeader;

  private FragmentIncomeBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashBackHeader, @NonNull TextView cashback,
      @NonNull TextView currentBalance, @NonNull TextView founder,
      @NonNull LinearLayout founderHeader, @NonNull TextView genBonus,
      @NonNull LinearLayout generationHeader, @NonNull TextView incentive,
      @NonNull LinearLayout incentiveHeader, @NonNull TextView matchibng, @NonNull TextView mbonus,
      @NonNull LinearLayout merchantHeader, @NonNull TextView pvcTitle,
      @NonNull LinearLayout rankRewardHeader, @NonNull TextView referBonus,
      @NonNull LinearLayout referHeader, @NonNull TextView royalty,
      @NonNull LinearLayout teamComHeader, @NonNull TextView totalExpense, @NonNull TextView totalIn,
      @NonNull TextView transfer, @NonNull LinearLayout transferHeader, @NonNull TextView withdraw,
      @NonNull LinearLayout withdrawHeader) {
    this.rootView = rootView;
    this.cashBackHeader = cashBackHeader;
    this.cashback = cashback;
    this.currentBalance = currentBalance;
    this.founder = founder;
    this.founderHeader = founderHeader;
    this.genBonus = genBonus;
    this.generationHeader = generationHeader;
    this.incentive = incentive;
    this.incentiveHeader = incentiveHeader;
    this.matchibng = matchibng;
    this.mbonus = mbonus;
    this.merchantHeader = merchantHeader;
    this.pvcTitle = pvcTitle;
    this.rankRewardHeader = rankRewardHeader;
    this.referBonus = referBonus;
    this.referHeader = referHeader;
    this.royalty = royalty;
    this.teamComHeader = teamComHeader;
    this.totalExpense = totalExpense;
    this.totalIn = totalIn;
    this.transfer = transfer;
    this.transferHeader = transferHeader;
    this.withdraw = withdraw;
    this.withdrawHeader = withdrawHeader;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false. The parent, when given, only supplies the
    // root's layout parameters, and the explicit addView below does the attaching, so the returned
    // view is always the layout root and never the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_income_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root, which already holds the whole subtree whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBalanceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is set before each search, after a break
    // it names the first view that was not found.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks out to the error path below,
    // skipping the remaining lookups and the constructor. For example, if the view with ID founder
    // is absent, the first three lookups succeed and the fourth returns null. id is then left at
    // R.id.founder, and the message names that resource.
    missingId: {
      id = R.id.cashBackHeader;
      // Searches the views beneath rootView for the ID and returns the match typed as the declared
      // variable. A null result means no view with that ID exists below the root.
      LinearLayout cashBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (cashBackHeader == null) {
        break missingId;
      }

      id = R.id.cashback;
      TextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.founder;
      TextView founder = ViewBindings.findChildViewById(rootView, id);
      if (founder == null) {
        break missingId;
      }

      id = R.id.founderHeader;
      LinearLayout founderHeader = ViewBindings.findChildViewById(rootView, id);
      if (founderHeader == null) {
        break missingId;
      }

      id = R.id.genBonus;
      TextView genBonus = ViewBindings.findChildViewById(rootView, id);
      if (genBonus == null) {
        break missingId;
      }

      id = R.id.generationHeader;
      LinearLayout generationHeader = ViewBindings.findChildViewById(rootView, id);
      if (generationHeader == null) {
        break missingId;
      }

      id = R.id.incentive;
      TextView incentive = ViewBindings.findChildViewById(rootView, id);
      if (incentive == null) {
        break missingId;
      }

      id = R.id.incentiveHeader;
      LinearLayout incentiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (incentiveHeader == null) {
        break missingId;
      }

      id = R.id.matchibng;
      TextView matchibng = ViewBindings.findChildViewById(rootView, id);
      if (matchibng == null) {
        break missingId;
      }

      id = R.id.mbonus;
      TextView mbonus = ViewBindings.findChildViewById(rootView, id);
      if (mbonus == null) {
        break missingId;
      }

      id = R.id.merchantHeader;
      LinearLayout merchantHeader = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeader == null) {
        break missingId;
      }

      id = R.id.pvc_title;
      TextView pvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (pvcTitle == null) {
        break missingId;
      }

      id = R.id.rankRewardHeader;
      LinearLayout rankRewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rankRewardHeader == null) {
        break missingId;
      }

      id = R.id.referBonus;
      TextView referBonus = ViewBindings.findChildViewById(rootView, id);
      if (referBonus == null) {
        break missingId;
      }

      id = R.id.referHeader;
      LinearLayout referHeader = ViewBindings.findChildViewById(rootView, id);
      if (referHeader == null) {
        break missingId;
      }

      id = R.id.royalty;
      TextView royalty = ViewBindings.findChildViewById(rootView, id);
      if (royalty == null) {
        break missingId;
      }

      id = R.id.teamComHeader;
      LinearLayout teamComHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamComHeader == null) {
        break missingId;
      }

      id = R.id.totalExpense;
      TextView totalExpense = ViewBindings.findChildViewById(rootView, id);
      if (totalExpense == null) {
        break missingId;
      }

      id = R.id.totalIn;
      TextView totalIn = ViewBindings.findChildViewById(rootView, id);
      if (totalIn == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.transferHeader;
      LinearLayout transferHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferHeader == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdrawHeader;
      LinearLayout withdrawHeader = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHeader == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new FragmentIncomeBalanceBinding((LinearLayout) rootView, cashBackHeader, cashback,
          currentBalance, founder, founderHeader, genBonus, generationHeader, incentive,
          incentiveHeader, matchibng, mbonus, merchantHeader, pvcTitle, rankRewardHeader,
          referBonus, referHeader, royalty, teamComHeader, totalExpense, totalIn, transfer,
          transferHeader, withdraw, withdrawHeader);
    }
    // getResourceName turns the integer ID into its full resource name (package, type and entry),
    // which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException that carries the resource name, so a partly filled binding
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
