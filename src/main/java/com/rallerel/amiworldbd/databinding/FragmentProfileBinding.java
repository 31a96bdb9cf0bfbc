/*
 * Binds the views of the fragment_profile layout to typed fields. Both inflate methods inflate the
 * layout and delegate to bind. bind looks up eight child views by id, throws naming the first one
 * that is absent, and otherwise builds the object through its private constructor, so no field of
 * a returned binding is null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rallerel.amiworldbd.R;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton changePassword;

    @NonNull
    public final AppCompatButton editProfile;

    @NonNull
    public final ImageView imageView;

    /**
     * The generic lookup's result is cast on assignment, so the view under R.id.imageView2 must be
     * a RoundedImageView or a subclass; any other class throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView imageView2;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView profileRecycler;

    @NonNull
    public final TextView userName;

    /**
     * Private, so only bind creates instances; the parameter order follows the field order and the
     * lookup order in bind.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton changePassword, @NonNull AppCompatButton editProfile,
            @NonNull ImageView imageView, @NonNull RoundedImageView imageView2,
            @NonNull LinearLayout linearLayout, @NonNull TextView name,
            @NonNull RecyclerView profileRecycler, @NonNull TextView userName) {
        this.rootView = rootView;
        this.changePassword = changePassword;
        this.editProfile = editProfile;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.name = name;
        this.profileRecycler = profileRecycler;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, leaving the returned root detached for the caller to
     * place.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout parameters for the root without attaching
        // it; when attachToParent is true, parent must not be null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // A null lookup breaks out of this block with id still holding the failed id. Lookups run
        // in the order shown, so if both editProfile and userName are missing, only editProfile is
        // reported.
        missingId: {
            id = R.id.changePassword;
            AppCompatButton changePassword = ViewBindings.findChildViewById(rootView, id);
            if (changePassword == null) {
                break missingId;
            }

            id = R.id.editProfile;
            AppCompatButton editProfile = ViewBindings.findChildViewById(rootView, id);
            if (editProfile == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            RoundedImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.profileRecycler;
            RecyclerView profileRecycler = ViewBindings.findChildViewById(rootView, id);
            if (profileRecycler == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other class makes this cast throw
            // ClassCastException.
            return new FragmentProfileBinding((ConstraintLayout) rootView, changePassword, editProfile, imageView, imageView2, linearLayout, name, profileRecycler, userName);
        }
        // Reached only when a lookup failed. A missing profileRecycler gives a message ending in
        // id/profileRecycler, because getResourceName returns the package:type/entry form of the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
