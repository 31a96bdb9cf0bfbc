/*
 * Binds the views of the fragment_placement_team_info layout to typed fields so callers can reach
 * them without repeated id lookups. A caller either uses one of the inflate methods or passes an
 * already inflated root to bind, and both routes end in bind. bind looks up fourteen child views
 * by id, throws naming the first one that is absent, and otherwise hands them with the root to the
 * private constructor. Every field is final, so a binding keeps the views it found when it was
 * made.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view, and none of them can be null because instances are built
 * only after every lookup has succeeded.
 */
public final class FragmentPlacementTeamInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, with its declared type matching the cast that bind
     * applies to the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accType;

    @NonNull
    public final TextView joiningDate;

    @NonNull
    public final CardView leaderTargetListContainer;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final AppCompatButton mainUse;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView placeRv;

    /**
     * Bound to R.id.profile_image, so the field name differs from the id that must be searched for
     * in the layout.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView totalActiveMem;

    @NonNull
    public final TextView totalFreeMem;

    @NonNull
    public final TextView totalMem;

    @NonNull
    public final TextView userName;

    @NonNull
    public final View view4;

    /**
     * Private, so bind is the only way to get an instance; the argument order matches the field
     * order and the lookup order in bind, and a new view has to be added in all three places.
     */
    private FragmentPlacementTeamInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accType, @NonNull TextView joiningDate,
            @NonNull CardView leaderTargetListContainer, @NonNull LinearLayout linearLayout2,
            @NonNull AppCompatButton mainUse, @NonNull TextView name,
            @NonNull RecyclerView placeRv, @NonNull CircleImageView profileImage,
            @NonNull LinearLayout title, @NonNull TextView totalActiveMem,
            @NonNull TextView totalFreeMem, @NonNull TextView totalMem, @NonNull TextView userName,
            @NonNull View view4) {
        this.rootView = rootView;
        this.accType = accType;
        this.joiningDate = joiningDate;
        this.leaderTargetListContainer = leaderTargetListContainer;
        this.linearLayout2 = linearLayout2;
        this.mainUse = mainUse;
        this.name = name;
        this.placeRv = placeRv;
        this.profileImage = profileImage;
        this.title = title;
        this.totalActiveMem = totalActiveMem;
        this.totalFreeMem = totalFreeMem;
        this.totalMem = totalMem;
        this.userName = userName;
        this.view4 = view4;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, the type bind casts the
     * root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container and the root is left detached for the caller to add.
     */
    @NonNull
    public static FragmentPlacementTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlacementTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the inflater build layout
        // parameters for the root from parent while leaving attachment to the next step; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_placement_team_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so the lookups search the same subtree in both cases.
        return bind(root);
    }

    @NonNull
    public static FragmentPlacementTeamInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, leaving id set to
        // the id that failed. Only the first missing view in this order is reported: if both name
        // and view4 are absent, the error names name.
        missingId: {
            id = R.id.accType;
            TextView accType = ViewBindings.findChildViewById(rootView, id);
            if (accType == null) {
                break missingId;
            }

            id = R.id.joiningDate;
            TextView joiningDate = ViewBindings.findChildViewById(rootView, id);
            if (joiningDate == null) {
                break missingId;
            }

            id = R.id.leaderTargetListContainer;
            CardView leaderTargetListContainer = ViewBindings.findChildViewById(rootView, id);
            if (leaderTargetListContainer == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.mainUse;
            AppCompatButton mainUse = ViewBindings.findChildViewById(rootView, id);
            if (mainUse == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.placeRv;
            RecyclerView placeRv = ViewBindings.findChildViewById(rootView, id);
            if (placeRv == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.totalActiveMem;
            TextView totalActiveMem = ViewBindings.findChildViewById(rootView, id);
            if (totalActiveMem == null) {
                break missingId;
            }

            id = R.id.totalFreeMem;
            TextView totalFreeMem = ViewBindings.findChildViewById(rootView, id);
            if (totalFreeMem == null) {
                break missingId;
            }

            id = R.id.totalMem;
            TextView totalMem = ViewBindings.findChildViewById(rootView, id);
            if (totalMem == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other root class makes this cast
            // throw ClassCastException instead of the missing-view error.
            return new FragmentPlacementTeamInfoBinding((ConstraintLayout) rootView, accType,
                    joiningDate, leaderTargetListContainer, linearLayout2, mainUse, name, placeRv,
                    profileImage, title, totalActiveMem, totalFreeMem, totalMem, userName, view4);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so a missing joiningDate gives a message ending in
        // id/joiningDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
