/*
 * Inflates the home_yield_shimmer layout and binds the same twelve child views that the
 * home_yields_row binding exposes, with a LinearLayout root. inflate passes the new tree to bind.
 * bind resolves each view by ID in declaration order and builds the binding only once every view
 * is found; the first missing ID ends the walk with a NullPointerException naming that resource.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Unlike the yields row binding, this one has no field for the root itself; the root is reached
 * only through getRoot.
 */
public final class HomeYieldShimmerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before it reaches the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closePosition;

  @NonNull
  public final AppCompatButton conditioDays;

  @NonNull
  public final TextView investedAmount;

  @NonNull
  public final AppCompatButton isAvialable;

  @NonNull
  public final TextView startingDate;

  @NonNull
  public final TextView teams3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final MaterialCardView userHistaryRow;

  /**
   * Declared as plain View, so any view class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView yieldGain;

  /**
   * Private, so every instance comes from bind with all twelve lookups done.
   */
  private HomeYieldShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closePosition, @NonNull AppCompatButton conditioDays,
      @NonNull TextView investedAmount, @NonNull AppCompatButton isAvialable,
      @NonNull TextView startingDate, @NonNull TextView teams3, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView16,
      @NonNull MaterialCardView userHistaryRow, @NonNull View view, @NonNull TextView yieldGain) {
    this.rootView = rootView;
    this.closePosition = closePosition;
    this.conditioDays = conditioDays;
    this.investedAmount = investedAmount;
    this.isAvialable = isAvialable;
    this.startingDate = startingDate;
    this.teams3 = teams3;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.userHistaryRow = userHistaryRow;
    this.view = view;
    this.yieldGain = yieldGain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYieldShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent LayoutParams; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYieldShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's LayoutParams match that parent's type
    // before any manual addView.
    View root = inflater.inflate(R.layout.home_yield_shimmer, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYieldShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path.
    missingId: {
      // Each assignment to id comes before its lookup, so the error path reports exactly the view
      // that failed, not the last one found.
      id = R.id.closePosition;
      AppCompatButton closePosition = ViewBindings.findChildViewById(rootView, id);
      if (closePosition == null) {
        break missingId;
      }

      id = R.id.conditioDays;
      AppCompatButton conditioDays = ViewBindings.findChildViewById(rootView, id);
      if (conditioDays == null) {
        break missingId;
      }

      id = R.id.investedAmount;
      TextView investedAmount = ViewBindings.findChildViewById(rootView, id);
      if (investedAmount == null) {
        break missingId;
      }

      id = R.id.isAvialable;
      AppCompatButton isAvialable = ViewBindings.findChildViewById(rootView, id);
      if (isAvialable == null) {
        break missingId;
      }

      id = R.id.startingDate;
      TextView startingDate = ViewBindings.findChildViewById(rootView, id);
      if (startingDate == null) {
        break missingId;
      }

      id = R.id.teams3;
      TextView teams3 = ViewBindings.findChildViewById(rootView, id);
      if (teams3 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.userHistaryRow;
      MaterialCardView userHistaryRow = ViewBindings.findChildViewById(rootView, id);
      if (userHistaryRow == null) {
        break missingId;
      }

      // This lookup uses the resource ID named view; any class of view under that ID passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yieldGain;
      TextView yieldGain = ViewBindings.findChildViewById(rootView, id);
      if (yieldGain == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws a ClassCastException here, after all child lookups
      // have passed.
      return new HomeYieldShimmerBinding((LinearLayout) rootView, closePosition, conditioDays,
          investedAmount, isAvialable, startingDate, teams3, textView11, textView12, textView16,
          userHistaryRow, view, yieldGain);
    }
    // Example: if userHistaryRow is absent, every earlier lookup succeeds, id holds
    // R.id.userHistaryRow, and the message ends in id/userHistaryRow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
