/*
 * Inflates the refer_row layout and binds its LinearLayout root and two TextViews by resource ID.
 * inflate creates the tree and calls bind, which builds the binding only when both views are found
 * and otherwise throws a NullPointerException naming the missing ID.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class ReferRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView referalBonueUsers;

  private ReferRowBinding(@NonNull LinearLayout rootView, @NonNull TextView mobileNumber,
      @NonNull TextView referalBonueUsers) {
    this.rootView = rootView;
    this.mobileNumber = mobileNumber;
    this.referalBonueUsers = referalBonueUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams for the root; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID being searched, so a break from this block reports that view.
    missingId: {
      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.referalBonueUsers;
      TextView referalBonueUsers = ViewBindings.findChildViewById(rootView, id);
      if (referalBonueUsers == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ReferRowBinding((LinearLayout) rootView, mobileNumber, referalBonueUsers);
    }
    // Example: if mobileNumber is found but referalBonueUsers is not, the message ends in
    // id/referalBonueUsers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
