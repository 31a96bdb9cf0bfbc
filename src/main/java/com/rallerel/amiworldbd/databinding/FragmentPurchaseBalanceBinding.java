/*
 * Binds the twenty named views of the fragment_purchase_balance layout, a mix of TextViews and
 * LinearLayouts, to typed fields, with a LinearLayout as the root. Both inflate methods inflate
 * the layout and delegate to bind. bind looks up each view by id under the root in a fixed order,
 * throws naming the first id it cannot find, and otherwise passes every view to the private
 * constructor. Because that constructor is reachable only from bind, every field of a returned
 * binding refers to a view that was present when it was bound.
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

/**
 * Every field is final and non-null, so a binding cannot be re-pointed at a different view tree
 * after construction.
 */
public final class FragmentPurchaseBalanceBinding implements ViewBinding {
    /**
     * Declared as LinearLayout because bind casts the inflated root to that class, and getRoot
     * returns the same narrowed type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentBalance;

    @NonNull
    public final LinearLayout delivaryHeader;

    @NonNull
    public final TextView delivery;

    @NonNull
    public final TextView inFormShop;

    @NonNull
    public final LinearLayout inFormShopHeader;

    @NonNull
    public final TextView inFromAdmin;

    @NonNull
    public final TextView inFromUser;

    @NonNull
    public final TextView join;

    @NonNull
    public final TextView pPurchase;

    @NonNull
    public final LinearLayout pPurchaseHeader;

    /**
     * Bound to R.id.pvc_title, so the field name differs from the id used in the layout.
     */
    @NonNull
    public final TextView pvcTitle;

    @NonNull
    public final LinearLayout referHeader;

    @NonNull
    public final TextView repurchase;

    @NonNull
    public final LinearLayout repurchaseHeader;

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
    public final LinearLayout withdrawHeader;

    /**
     * Private, so bind is the only caller. The parameters follow the field order and bind's lookup
     * order, and a view added to the layout must be added to the field list, this signature, the
     * assignments and bind together.
     */
    private FragmentPurchaseBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currentBalance, @NonNull LinearLayout delivaryHeader,
            @NonNull TextView delivery, @NonNull TextView inFormShop,
            @NonNull LinearLayout inFormShopHeader, @NonNull TextView inFromAdmin,
            @NonNull TextView inFromUser, @NonNull TextView join, @NonNull TextView pPurchase,
            @NonNull LinearLayout pPurchaseHeader, @NonNull TextView pvcTitle,
            @NonNull LinearLayout referHeader, @NonNull TextView repurchase,
            @NonNull LinearLayout repurchaseHeader, @NonNull LinearLayout teamComHeader,
            @NonNull TextView totalExpense, @NonNull TextView totalIn, @NonNull TextView transfer,
            @NonNull LinearLayout transferHeader, @NonNull LinearLayout withdrawHeader) {
        this.rootView = rootView;
        this.currentBalance = currentBalance;
        this.delivaryHeader = delivaryHeader;
        this.delivery = delivery;
        this.inFormShop = inFormShop;
        this.inFormShopHeader = inFormShopHeader;
        this.inFromAdmin = inFromAdmin;
        this.inFromUser = inFromUser;
        this.join = join;
        this.pPurchase = pPurchase;
        this.pPurchaseHeader = pPurchaseHeader;
        this.pvcTitle = pvcTitle;
        this.referHeader = referHeader;
        this.repurchase = repurchase;
        this.repurchaseHeader = repurchaseHeader;
        this.teamComHeader = teamComHeader;
        this.totalExpense = totalExpense;
        this.totalIn = totalIn;
        this.transfer = transfer;
        this.transferHeader = transferHeader;
        this.withdrawHeader = withdrawHeader;
    }

    /**
     * Overrides the View return type of ViewBinding with LinearLayout, matching the stored root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout parameters are not resolved against any container, and
     * the root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentPurchaseBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach set to false lets the inflater build the root's
        // layout parameters from parent, while the addView below controls attachment.
        View root = inflater.inflate(R.layout.fragment_purchase_balance, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so the lookups see the same subtree either way.
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseBalanceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // A failed lookup breaks out of this block and skips the return, with id still holding the
        // id that failed. Only the first missing view in this order is reported: if both join and
        // transfer are absent, join is named because it is checked first.
        missingId: {
            id = R.id.currentBalance;
            TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
            if (currentBalance == null) {
                break missingId;
            }

            id = R.id.delivaryHeader;
            LinearLayout delivaryHeader = ViewBindings.findChildViewById(rootView, id);
            if (delivaryHeader == null) {
                break missingId;
            }

            id = R.id.delivery;
            TextView delivery = ViewBindings.findChildViewById(rootView, id);
            if (delivery == null) {
                break missingId;
            }

            id = R.id.inFormShop;
            TextView inFormShop = ViewBindings.findChildViewById(rootView, id);
            if (inFormShop == null) {
                break missingId;
            }

            id = R.id.inFormShopHeader;
            LinearLayout inFormShopHeader = ViewBindings.findChildViewById(rootView, id);
            if (inFormShopHeader == null) {
                break missingId;
            }

            id = R.id.inFromAdmin;
            TextView inFromAdmin = ViewBindings.findChildViewById(rootView, id);
            if (inFromAdmin == null) {
                break missingId;
            }

            id = R.id.inFromUser;
            TextView inFromUser = ViewBindings.findChildViewById(rootView, id);
            if (inFromUser == null) {
                break missingId;
            }

            id = R.id.join;
            TextView join = ViewBindings.findChildViewById(rootView, id);
            if (join == null) {
                break missingId;
            }

            id = R.id.pPurchase;
            TextView pPurchase = ViewBindings.findChildViewById(rootView, id);
            if (pPurchase == null) {
                break missingId;
            }

            id = R.id.pPurchaseHeader;
            LinearLayout pPurchaseHeader = ViewBindings.findChildViewById(rootView, id);
            if (pPurchaseHeader == null) {
                break missingId;
            }

            // The id here is the underscored pvc_title, not the field name.
            id = R.id.pvc_title;
            TextView pvcTitle = ViewBindings.findChildViewById(rootView, id);
            if (pvcTitle == null) {
                break missingId;
            }

            id = R.id.referHeader;
            LinearLayout referHeader = ViewBindings.findChildViewById(rootView, id);
            if (referHeader == null) {
                break missingId;
            }

            id = R.id.repurchase;
            TextView repurchase = ViewBindings.findChildViewById(rootView, id);
            if (repurchase == null) {
                break missingId;
            }

            id = R.id.repurchaseHeader;
            LinearLayout repurchaseHeader = ViewBindings.findChildViewById(rootView, id);
            if (repurchaseHeader == null) {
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

            id = R.id.withdrawHeader;
            LinearLayout withdrawHeader = ViewBindings.findChildViewById(rootView, id);
            if (withdrawHeader == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; any other root class makes this cast throw
            // ClassCastException rather than the missing-view error.
            return new FragmentPurchaseBalanceBinding((LinearLayout) rootView, currentBalance,
                    delivaryHeader, delivery, inFormShop, inFormShopHeader, inFromAdmin, inFromUser,
                    join, pPurchase, pPurchaseHeader, pvcTitle, referHeader, repurchase,
                    repurchaseHeader, teamComHeader, totalExpense, totalIn, transfer,
                    transferHeader, withdrawHeader);
        }
        // Runs only after a break. getResourceName expands the numeric id to its
        // package:type/entry name, so a missing withdrawHeader gives a message ending in
        // id/withdrawHeader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
