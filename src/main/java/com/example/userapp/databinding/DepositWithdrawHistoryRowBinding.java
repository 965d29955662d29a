/*
 * Turns one row of the deposit and withdrawal history layout into typed references to its views.
 * The inflate overloads build the tree from R.layout.deposit_withdraw_history_row and pass its
 * root to bind, which can also take a tree built elsewhere. bind searches for each required child
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it returns an instance whose final fields keep those views, and getRoot gives back the
 * LinearLayout at the top.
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

public final class DepositWithdrawHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datee;

  /**
   * Holds the same object as the root, since bind fills it by casting the root view rather than by
   * a child search.
   */
  @NonNull
  public final LinearLayout depositWithdrawHistoryRow;

  @NonNull
  public final ImageView imageStatuss;

  @NonNull
  public final TextView investedAmountt;

  @NonNull
  public final TextView statuss;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DepositWithdrawHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView datee,
      @NonNull LinearLayout depositWithdrawHistoryRow, @NonNull ImageView imageStatuss,
      @NonNull TextView investedAmountt, @NonNull TextView statuss) {
    this.rootView = rootView;
    this.datee = datee;
    this.depositWithdrawHistoryRow = depositWithdrawHistoryRow;
    this.imageStatuss = imageStatuss;
    this.investedAmountt = investedAmountt;
    this.statuss = statuss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositWithdrawHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositWithdrawHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the row the parent's layout params, yet still
    // returns the row's own root for bind. The manual add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_withdraw_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositWithdrawHistoryRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.datee;
      TextView datee = ViewBindings.findChildViewById(rootView, id);
      if (datee == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if the other children exist.
      LinearLayout depositWithdrawHistoryRow = (LinearLayout) rootView;

      id = R.id.imageStatuss;
      ImageView imageStatuss = ViewBindings.findChildViewById(rootView, id);
      if (imageStatuss == null) {
        break missingId;
      }

      id = R.id.investedAmountt;
      TextView investedAmountt = ViewBindings.findChildViewById(rootView, id);
      if (investedAmountt == null) {
        break missingId;
      }

      id = R.id.statuss;
      TextView statuss = ViewBindings.findChildViewById(rootView, id);
      if (statuss == null) {
        break missingId;
      }

      return new DepositWithdrawHistoryRowBinding((LinearLayout) rootView, datee,
          depositWithdrawHistoryRow, imageStatuss, investedAmountt, statuss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
