/*
 * Binds the borrow screen, a ScrollView layout, to typed references for eleven child views: two
 * EditText inputs, an AppCompatButton, a LinearLayout and seven TextViews. inflate builds
 * R.layout.fragment_borrow and forwards its root to bind, which can also wrap a tree that is
 * already inflated. bind checks the children one by one in a fixed sequence and throws a
 * NullPointerException naming the first missing id. Only when all eleven are present does it call
 * the private constructor, so every public field is non-null for the life of the instance.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class FragmentBorrowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView BTCBorrowText;

  @NonNull
  public final TextView TextLastname;

  @NonNull
  public final AppCompatButton applyButtonBorrow;

  @NonNull
  public final LinearLayout borrowDepositBtc;

  @NonNull
  public final EditText loanBtcAmount;

  @NonNull
  public final EditText loanUsdtAmount;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usdtBorrowText;

  /**
   * Takes the root and the eleven children in the order bind passes them. Swapping two arguments
   * of the same type would still compile, so keep this parameter order aligned with the field list
   * and the call in bind.
   */
  private FragmentBorrowBinding(@NonNull ScrollView rootView, @NonNull TextView BTCBorrowText,
      @NonNull TextView TextLastname, @NonNull AppCompatButton applyButtonBorrow,
      @NonNull LinearLayout borrowDepositBtc, @NonNull EditText loanBtcAmount,
      @NonNull EditText loanUsdtAmount, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView title, @NonNull TextView usdtBorrowText) {
    this.rootView = rootView;
    this.BTCBorrowText = BTCBorrowText;
    this.TextLastname = TextLastname;
    this.applyButtonBorrow = applyButtonBorrow;
    this.borrowDepositBtc = borrowDepositBtc;
    this.loanBtcAmount = loanBtcAmount;
    this.loanUsdtAmount = loanUsdtAmount;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
    this.usdtBorrowText = usdtBorrowText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ScrollView's own layout attributes from the resource are not applied
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the ScrollView, not the parent, is what bind
    // receives. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_borrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBorrowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both loan_btc_amount and title are absent, the message names loan_btc_amount because it
    // is checked earlier.
    missingId: {
      id = R.id.BTC_borrow_text;
      TextView BTCBorrowText = ViewBindings.findChildViewById(rootView, id);
      if (BTCBorrowText == null) {
        break missingId;
      }

      id = R.id.TextLastname;
      TextView TextLastname = ViewBindings.findChildViewById(rootView, id);
      if (TextLastname == null) {
        break missingId;
      }

      id = R.id.apply_button_borrow;
      // findChildViewById is generic, so a view with this id that is not an AppCompatButton fails
      // with ClassCastException on assignment instead of returning null.
      AppCompatButton applyButtonBorrow = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonBorrow == null) {
        break missingId;
      }

      id = R.id.borrow_deposit_btc;
      LinearLayout borrowDepositBtc = ViewBindings.findChildViewById(rootView, id);
      if (borrowDepositBtc == null) {
        break missingId;
      }

      id = R.id.loan_btc_amount;
      EditText loanBtcAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanBtcAmount == null) {
        break missingId;
      }

      id = R.id.loan_usdt_amount;
      EditText loanUsdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanUsdtAmount == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usdt_borrow_text;
      TextView usdtBorrowText = ViewBindings.findChildViewById(rootView, id);
      if (usdtBorrowText == null) {
        break missingId;
      }

      // A layout root other than a ScrollView throws ClassCastException here, after all eleven
      // lookups have passed.
      return new FragmentBorrowBinding((ScrollView) rootView, BTCBorrowText, TextLastname,
          applyButtonBorrow, borrowDepositBtc, loanBtcAmount, loanUsdtAmount, textView7, textView8,
          textView9, title, usdtBorrowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
