/*
 * Binds seven views of the fragment_purchase_report layout, including a RecyclerView and an
 * ImageView, to typed fields under a ConstraintLayout root. Both inflate methods inflate the
 * layout and delegate to bind. bind looks up each view by id, throws naming the first one that is
 * absent, and otherwise builds the object through its private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentPurchaseReportBinding implements ViewBinding {
    /**
     * Exposed through getRoot and cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final LinearLayout liseHeader;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView pv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView vouNo;

    /**
     * Private, so instances come only from bind; every argument has already been null-checked
     * there, and the parameter order matches bind's lookup order.
     */
    private FragmentPurchaseReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
            @NonNull ImageView emptyImage, @NonNull LinearLayout liseHeader, @NonNull TextView price,
            @NonNull TextView pv, @NonNull RecyclerView recyclerView, @NonNull TextView vouNo) {
        this.rootView = rootView;
        this.date = date;
        this.emptyImage = emptyImage;
        this.liseHeader = liseHeader;
        this.price = price;
        this.pv = pv;
        this.recyclerView = recyclerView;
        this.vouNo = vouNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is returned detached and its layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentPurchaseReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive the root's layout parameters without attaching
        // it; when attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_purchase_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseReportBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // A null lookup breaks out of this block with id still set to the failed id. Lookups run
        // in the order shown, so if both price and vouNo are missing, only price is reported.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.emptyImage;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.liseHeader;
            LinearLayout liseHeader = ViewBindings.findChildViewById(rootView, id);
            if (liseHeader == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.pv;
            TextView pv = ViewBindings.findChildViewById(rootView, id);
            if (pv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.vouNo;
            TextView vouNo = ViewBindings.findChildViewById(rootView, id);
            if (vouNo == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new FragmentPurchaseReportBinding((ConstraintLayout) rootView, date, emptyImage,
                    liseHeader, price, pv, recyclerView, vouNo);
        }
        // Runs only after a failed lookup. A missing recyclerView gives a message ending in
        // id/recyclerView, the entry part of the package:type/entry name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
