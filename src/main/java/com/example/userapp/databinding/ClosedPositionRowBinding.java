/*
 * Gives typed access to the views of one closed-position row: three text fields for dates and
 * amount, one for gains, and an image. inflate builds the tree from R.layout.closed_position_row
 * and optionally adds it to a parent, then hands the root to bind. bind looks up closedDate,
 * gained, imageView2, openDate and stakedAmount in that order. It stops at the first one missing
 * and throws with that view's resource name; otherwise it casts the root to LinearLayout and
 * returns the filled binding.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

/**
 * Every field is final and set once; the private constructor is reached only from bind, after all
 * five views were found.
 */
public final class ClosedPositionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closedDate;

  @NonNull
  public final TextView gained;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView openDate;

  @NonNull
  public final TextView stakedAmount;

  private ClosedPositionRowBinding(@NonNull LinearLayout rootView, @NonNull TextView closedDate,
      @NonNull TextView gained, @NonNull ImageView imageView2, @NonNull TextView openDate,
      @NonNull TextView stakedAmount) {
    this.rootView = rootView;
    this.closedDate = closedDate;
    this.gained = gained;
    this.imageView2 = imageView2;
    this.openDate = openDate;
    this.stakedAmount = stakedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosedPositionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosedPositionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent may give layout params, but the explicit addView
    // below keeps root pointing at the new row rather than at parent.
    View root = inflater.inflate(R.layout.closed_position_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosedPositionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return, so the code after this block runs only when a
    // view is missing.
    missingId: {
      id = R.id.closedDate;
      TextView closedDate = ViewBindings.findChildViewById(rootView, id);
      if (closedDate == null) {
        break missingId;
      }

      id = R.id.gained;
      TextView gained = ViewBindings.findChildViewById(rootView, id);
      if (gained == null) {
        break missingId;
      }

      // imageView2 is bound as an ImageView; a view of another class under this id would throw
      // ClassCastException at this assignment.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.openDate;
      TextView openDate = ViewBindings.findChildViewById(rootView, id);
      if (openDate == null) {
        break missingId;
      }

      id = R.id.stakedAmount;
      TextView stakedAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakedAmount == null) {
        break missingId;
      }

      // The root's own type is not checked by the lookups, so a root that is not a LinearLayout
      // fails on this cast.
      return new ClosedPositionRowBinding((LinearLayout) rootView, closedDate, gained, imageView2,
          openDate, stakedAmount);
    }
    // id still holds the lookup that failed. For example, a row missing openDate but holding the
    // first three views throws with the name for id/openDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
