/*
 * Binds the views of R.layout.deposit_withdraw_row_shimer to four typed fields. inflate creates
 * the tree and hands its root to bind. bind looks up each child by id, stops at the first id that
 * is absent and throws with its resource name; otherwise it builds the instance through the
 * private constructor. The root LinearLayout is kept only in rootView and has no public field of
 * its own.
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

public final class DepositWithdrawRowShimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datee;

  @NonNull
  public final ImageView imageStatuss;

  @NonNull
  public final TextView investedAmountt;

  @NonNull
  public final TextView statuss;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private DepositWithdrawRowShimerBinding(@NonNull LinearLayout rootView, @NonNull TextView datee,
      @NonNull ImageView imageStatuss, @NonNull TextView investedAmountt,
      @NonNull TextView statuss) {
    this.rootView = rootView;
    this.datee = datee;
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
  public static DepositWithdrawRowShimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositWithdrawRowShimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to the parent by hand afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.deposit_withdraw_row_shimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositWithdrawRowShimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, so if both datee and statuss are absent the message names
    // datee.
    missingId: {
      id = R.id.datee;
      TextView datee = ViewBindings.findChildViewById(rootView, id);
      if (datee == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws ClassCastException here, but only after all four
      // children were found.
      return new DepositWithdrawRowShimerBinding((LinearLayout) rootView, datee, imageStatuss,
          investedAmountt, statuss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
