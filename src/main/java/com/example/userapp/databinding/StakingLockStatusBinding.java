/*
 * Inflates the staking_lock_status layout and binds its LinearLayout root, one AppCompatButton and
 * one TextView. inflate builds the tree and passes it to bind. bind looks up the button and then
 * the text view, and it throws a NullPointerException with the resource name of whichever is
 * missing first.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class StakingLockStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closeLock;

  @NonNull
  public final TextView textStatus;

  private StakingLockStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeLock, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.closeLock = closeLock;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLockStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; when attachToParent is true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.staking_lock_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLockStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and reaches the throw.
    missingId: {
      // closeLock is checked first, so if both views are missing the error names closeLock.
      id = R.id.closeLock;
      AppCompatButton closeLock = ViewBindings.findChildViewById(rootView, id);
      if (closeLock == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new StakingLockStatusBinding((LinearLayout) rootView, closeLock, textStatus);
    }
    // Example: with closeLock present but textStatus absent, id holds R.id.textStatus and the
    // message ends in id/textStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
