/*
 * Binds four views of the fragment_rank_royalty_report layout to typed fields under a
 * ConstraintLayout root. Both inflate methods inflate the layout and delegate to bind. bind looks
 * up each view by id, throws naming the first one that is absent, and otherwise builds the object
 * through its private constructor, so no field of a returned binding is null.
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

public final class FragmentRankRoyaltyReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final LinearLayout liseHeader;

    @NonNull
    public final TextView rank;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only caller, and the parameter order follows bind's lookup order.
     */
    private FragmentRankRoyaltyReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emptyImage, @NonNull LinearLayout liseHeader,
            @NonNull TextView rank, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.liseHeader = liseHeader;
        this.rank = rank;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root comes back detached, with layout parameters not resolved against any container.
     */
    @NonNull
    public static FragmentRankRoyaltyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankRoyaltyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root layout parameters from
        // parent and leaves attachment to the next step; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_rank_royalty_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankRoyaltyReportBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // A failed lookup breaks out of this block with id holding the failed id. If both rank and
        // recyclerView are missing, rank is reported because it is checked first.
        missingId: {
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

            // The layout's root must be a ConstraintLayout; any other class makes this cast throw
            // ClassCastException.
            return new FragmentRankRoyaltyReportBinding((ConstraintLayout) rootView, emptyImage,
                    liseHeader, rank, recyclerView);
        }
        // Reached only through a break. A missing liseHeader gives a message ending in
        // id/liseHeader, taken from the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
