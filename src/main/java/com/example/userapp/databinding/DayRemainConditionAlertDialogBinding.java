/*
 * Gives typed access to a small alert layout with one button and one text view, built from
 * R.layout.day_remain_condition_alert_dialog. inflate creates the tree and passes its root to
 * bind, which finds okConditionDays and then textConditionDays. If either is absent, bind throws
 * naming it; otherwise it casts the root to LinearLayout and returns the binding.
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

public final class DayRemainConditionAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton okConditionDays;

  @NonNull
  public final TextView textConditionDays;

  /**
   * Reached only from bind, after both views were found.
   */
  private DayRemainConditionAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton okConditionDays, @NonNull TextView textConditionDays) {
    this.rootView = rootView;
    this.okConditionDays = okConditionDays;
    this.textConditionDays = textConditionDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayRemainConditionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayRemainConditionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done below so root stays the
    // new view.
    View root = inflater.inflate(R.layout.day_remain_condition_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayRemainConditionAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing okConditionDays breaks out before textConditionDays is looked up, so the message
    // names only the first missing view.
    missingId: {
      id = R.id.okConditionDays;
      AppCompatButton okConditionDays = ViewBindings.findChildViewById(rootView, id);
      if (okConditionDays == null) {
        break missingId;
      }

      id = R.id.textConditionDays;
      TextView textConditionDays = ViewBindings.findChildViewById(rootView, id);
      if (textConditionDays == null) {
        break missingId;
      }

      // The root's own type is not checked by the lookups; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DayRemainConditionAlertDialogBinding((LinearLayout) rootView, okConditionDays,
          textConditionDays);
    }
    // id still holds the failed lookup. For example, a missing text view gives a name ending in
    // id/textConditionDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
