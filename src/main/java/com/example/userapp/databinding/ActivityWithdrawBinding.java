/*
 * Binds the withdraw screen's layout to typed references, so callers reach its widgets without
 * their own findViewById calls. Callers either start at an inflate method, which builds the tree
 * from R.layout.activity_withdraw and passes its root to bind, or call bind directly on a tree
 * they already hold. bind looks up twenty-six child views by id in a fixed order and passes them
 * all to the private constructor only when every one is found. If any lookup fails it throws
 * instead of returning, so a returned binding never holds a null widget.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: every field is final and set once in the constructor. Because the constructor
 * is private, instances come only from bind.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, the same View that bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton BTCRadioButton;

  @NonNull
  public final RadioButton PIRadioButton;

  @NonNull
  public final RadioButton USDTRadioButton;

  @NonNull
  public final TextView avilableAssets;

  @NonNull
  public final TextView depositNetwork;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView feesWithdraw;

  @NonNull
  public final ImageView historyImageWithdraw;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout60;

  @NonNull
  public final TextInputLayout messageTextInputLayout2;

  @NonNull
  public final TextInputLayout messageTextInputLayout20;

  @NonNull
  public final TextInputLayout messageTextInputLayout4;

  @NonNull
  public final TextView minCond;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text0100;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextInputEditText txidID;

  @NonNull
  public final View view2;

  @NonNull
  public final TextInputEditText withdrawAddress;

  @NonNull
  public final TextInputEditText withdrawAmount;

  @NonNull
  public final AppCompatButton withdrawApplyButton;

  @NonNull
  public final RadioGroup withdrawRadioGroup;

  /**
   * Being private, this is reached only from bind, after every argument has been found non-null;
   * it copies each argument into the field of the same name.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton BTCRadioButton, @NonNull RadioButton PIRadioButton,
      @NonNull RadioButton USDTRadioButton, @NonNull TextView avilableAssets,
      @NonNull TextView depositNetwork, @NonNull TextView depositText,
      @NonNull TextView feesWithdraw, @NonNull ImageView historyImageWithdraw,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout60, @NonNull TextInputLayout messageTextInputLayout2,
      @NonNull TextInputLayout messageTextInputLayout20,
      @NonNull TextInputLayout messageTextInputLayout4, @NonNull TextView minCond,
      @NonNull TextView text01, @NonNull TextView text0100, @NonNull TextView textView78,
      @NonNull TextInputEditText txidID, @NonNull View view2,
      @NonNull TextInputEditText withdrawAddress, @NonNull TextInputEditText withdrawAmount,
      @NonNull AppCompatButton withdrawApplyButton, @NonNull RadioGroup withdrawRadioGroup) {
    // Plain reference assignment with no copying or wrapping, so anything done through these
    // fields acts on the live views in the tree.
    this.rootView = rootView;
    this.BTCRadioButton = BTCRadioButton;
    this.PIRadioButton = PIRadioButton;
    this.USDTRadioButton = USDTRadioButton;
    this.avilableAssets = avilableAssets;
    this.depositNetwork = depositNetwork;
    this.depositText = depositText;
    this.feesWithdraw = feesWithdraw;
    this.historyImageWithdraw = historyImageWithdraw;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout60 = linearLayout60;
    this.messageTextInputLayout2 = messageTextInputLayout2;
    this.messageTextInputLayout20 = messageTextInputLayout20;
    this.messageTextInputLayout4 = messageTextInputLayout4;
    this.minCond = minCond;
    this.text01 = text01;
    this.text0100 = text0100;
    this.textView78 = textView78;
    this.txidID = txidID;
    this.view2 = view2;
    this.withdrawAddress = withdrawAddress;
    this.withdrawAmount = withdrawAmount;
    this.withdrawApplyButton = withdrawApplyButton;
    this.withdrawRadioGroup = withdrawRadioGroup;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the new tree stays detached and its root gets no layout params from a parent;
   * the caller decides where to put it.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when parent is given. parent still supplies layout
    // params for the root, and attaching is done explicitly below, because an inflater that
    // attaches on its own returns the parent instead of the new view.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out past the return, leaving
    // id set to the view that was not found, and control falls through to the throw below. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both BTC_radio_button and txidID
      // were absent, the message would name only BTC_radio_button.
      id = R.id.BTC_radio_button;
      // findChildViewById searches the descendants of rootView but skips rootView itself, and
      // yields null when nothing matches or rootView is not a ViewGroup. The result is assigned to
      // the declared widget type, so a view of another class under this id throws
      // ClassCastException rather than giving null.
      RadioButton BTCRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (BTCRadioButton == null) {
        break missingId;
      }

      id = R.id.PI_radio_button;
      RadioButton PIRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (PIRadioButton == null) {
        break missingId;
      }

      id = R.id.USDT_radio_button;
      RadioButton USDTRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (USDTRadioButton == null) {
        break missingId;
      }

      id = R.id.avilableAssets;
      TextView avilableAssets = ViewBindings.findChildViewById(rootView, id);
      if (avilableAssets == null) {
        break missingId;
      }

      id = R.id.deposit_network;
      TextView depositNetwork = ViewBindings.findChildViewById(rootView, id);
      if (depositNetwork == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.feesWithdraw;
      TextView feesWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (feesWithdraw == null) {
        break missingId;
      }

      id = R.id.history_imageWithdraw;
      ImageView historyImageWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (historyImageWithdraw == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout60;
      LinearLayout linearLayout60 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout60 == null) {
        break missingId;
      }

      id = R.id.messageTextInputLayout2;
      TextInputLayout messageTextInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout2 == null) {
        break missingId;
      }

      id = R.id.messageTextInputLayout20;
      TextInputLayout messageTextInputLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout20 == null) {
        break missingId;
      }

      id = R.id.messageTextInputLayout4;
      TextInputLayout messageTextInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout4 == null) {
        break missingId;
      }

      id = R.id.minCond;
      TextView minCond = ViewBindings.findChildViewById(rootView, id);
      if (minCond == null) {
        break missingId;
      }

      id = R.id.text01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text0100;
      TextView text0100 = ViewBindings.findChildViewById(rootView, id);
      if (text0100 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.txidID;
      TextInputEditText txidID = ViewBindings.findChildViewById(rootView, id);
      if (txidID == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.withdrawAddress;
      TextInputEditText withdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAddress == null) {
        break missingId;
      }

      id = R.id.withdrawAmount;
      TextInputEditText withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_apply_button;
      AppCompatButton withdrawApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawApplyButton == null) {
        break missingId;
      }

      id = R.id.withdraw_radio_group;
      RadioGroup withdrawRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRadioGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. None of the lookups checks the root's
      // own type, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, BTCRadioButton, PIRadioButton,
          USDTRadioButton, avilableAssets, depositNetwork, depositText, feesWithdraw,
          historyImageWithdraw, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
          linearLayout60, messageTextInputLayout2, messageTextInputLayout20,
          messageTextInputLayout4, minCond, text01, text0100, textView78, txidID, view2,
          withdrawAddress, withdrawAmount, withdrawApplyButton, withdrawRadioGroup);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry. For example, the name ends in id/withdrawAmount when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
