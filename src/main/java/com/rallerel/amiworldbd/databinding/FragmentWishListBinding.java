/*
 * Binds the fragment_wish_list layout, whose root is a ConstraintLayout, to a Button, a
 * RecyclerView and a TextView. inflate builds the tree and passes its root to bind. bind looks up
 * the three children by id in a fixed order, returns the binding when all exist, and otherwise
 * throws naming the first missing id.
 */
package com.rallerel.amiworldbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.amiworldbd.R;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView toolbarMemberFormLoad;

  private FragmentWishListBinding(@NonNull ConstraintLayout rootView, @NonNull Button clearBtn,
      @NonNull RecyclerView productList, @NonNull TextView toolbarMemberFormLoad) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.productList = productList;
    this.toolbarMemberFormLoad = toolbarMemberFormLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens through addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. For example, if clearBtn is found but productList is
    // absent, the break leaves id equal to R.id.productList, and the message below reports that
    // name.
    missingId: {
      id = R.id.clearBtn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The field is named in camel case, but the lookup uses the underscored resource id.
      id = R.id.toolbar_memberFormLoad;
      TextView toolbarMemberFormLoad = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMemberFormLoad == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, since the lookups never
      // check the root's type.
      return new FragmentWishListBinding((ConstraintLayout) rootView, clearBtn, productList,
          toolbarMemberFormLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
