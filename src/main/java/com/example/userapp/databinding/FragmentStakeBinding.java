/*
 * Gives typed, non-null access to the fifteen named child views of the fragment_stake layout,
 * which is rooted in a ScrollView and includes Material text input widgets, a Spinner and two
 * AppCompat buttons. Inflation goes through bind, which resolves each id in turn and calls the
 * private constructor only once every view is present. Otherwise it throws a NullPointerException
 * naming the first missing id. Several resource ids use underscores while their fields use camel
 * case, so a field name cannot always be searched for directly in the layout.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStakeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView TextLastname;

  @NonNull
  public final ImageView aboutStackStack;

  /**
   * Looked up in bind by the id avalible_usdt_amount_stake, not by an id spelled like this field.
   */
  @NonNull
  public final TextView avalibleUsdtAmountStake;

  /**
   * The two input layouts differ only by the trailing 2 in their ids; bind fetches them
   * separately, and both must exist.
   */
  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final TextInputLayout messageTextInputLayout2;

  @NonNull
  public final Spinner spinnerStake;

  @NonNull
  public final AppCompatButton stackLock;

  @NonNull
  public final AppCompatButton stakeApplyButton;

  /**
   * Looked up by the id stake_usdt_amount and typed as TextInputEditText, so the view there must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextInputEditText stakeUsdtAmount;

  @NonNull
  public final TextView text101;

  @NonNull
  public final TextView textDailyIntrest;

  @NonNull
  public final TextView textForUsdtAndSlkStake;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView title;

  private FragmentStakeBinding(@NonNull ScrollView rootView, @NonNull TextView TextLastname,
      @NonNull ImageView aboutStackStack, @NonNull TextView avalibleUsdtAmountStake,
      @NonNull TextInputLayout messageTextInputLayout,
      @NonNull TextInputLayout messageTextInputLayout2, @NonNull Spinner spinnerStake,
      @NonNull AppCompatButton stackLock, @NonNull AppCompatButton stakeApplyButton,
      @NonNull TextInputEditText stakeUsdtAmount, @NonNull TextView text101,
      @NonNull TextView textDailyIntrest, @NonNull TextView textForUsdtAndSlkStake,
      @NonNull TextView textView, @NonNull TextView textView8, @NonNull TextView title) {
    this.rootView = rootView;
    this.TextLastname = TextLastname;
    this.aboutStackStack = aboutStackStack;
    this.avalibleUsdtAmountStake = avalibleUsdtAmountStake;
    this.messageTextInputLayout = messageTextInputLayout;
    this.messageTextInputLayout2 = messageTextInputLayout2;
    this.spinnerStake = spinnerStake;
    this.stackLock = stackLock;
    this.stakeApplyButton = stakeApplyButton;
    this.stakeUsdtAmount = stakeUsdtAmount;
    this.text101 = text101;
    this.textDailyIntrest = textDailyIntrest;
    this.textForUsdtAndSlkStake = textForUsdtAndSlkStake;
    this.textView = textView;
    this.textView8 = textView8;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to compute layout parameters for the inflated root; attaching, if
   * asked, happens afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup so that a break always leaves the failing id behind;
   * moving a lookup above its id assignment would report the wrong view.
   */
  @NonNull
  public static FragmentStakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if the layout lacks only spinnerStake, the first five lookups succeed, id becomes
      // R.id.spinnerStake, that lookup returns null, and the break skips the constructor call.
      id = R.id.TextLastname;
      TextView TextLastname = ViewBindings.findChildViewById(rootView, id);
      if (TextLastname == null) {
        break missingId;
      }

      id = R.id.aboutStackStack;
      ImageView aboutStackStack = ViewBindings.findChildViewById(rootView, id);
      if (aboutStackStack == null) {
        break missingId;
      }

      id = R.id.avalible_usdt_amount_stake;
      TextView avalibleUsdtAmountStake = ViewBindings.findChildViewById(rootView, id);
      if (avalibleUsdtAmountStake == null) {
        break missingId;
      }

      id = R.id.messageTextInputLayout;
      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.messageTextInputLayout2;
      TextInputLayout messageTextInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout2 == null) {
        break missingId;
      }

      id = R.id.spinnerStake;
      Spinner spinnerStake = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStake == null) {
        break missingId;
      }

      id = R.id.stackLock;
      AppCompatButton stackLock = ViewBindings.findChildViewById(rootView, id);
      if (stackLock == null) {
        break missingId;
      }

      id = R.id.stake_apply_button;
      AppCompatButton stakeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (stakeApplyButton == null) {
        break missingId;
      }

      id = R.id.stake_usdt_amount;
      TextInputEditText stakeUsdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakeUsdtAmount == null) {
        break missingId;
      }

      id = R.id.text101;
      TextView text101 = ViewBindings.findChildViewById(rootView, id);
      if (text101 == null) {
        break missingId;
      }

      id = R.id.textDailyIntrest;
      TextView textDailyIntrest = ViewBindings.findChildViewById(rootView, id);
      if (textDailyIntrest == null) {
        break missingId;
      }

      id = R.id.textForUsdtAndSlkStake;
      TextView textForUsdtAndSlkStake = ViewBindings.findChildViewById(rootView, id);
      if (textForUsdtAndSlkStake == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast ties bind to this layout's root class; binding a view of another class
      // fails here even when all fifteen children were found.
      return new FragmentStakeBinding((ScrollView) rootView, TextLastname, aboutStackStack,
          avalibleUsdtAmountStake, messageTextInputLayout, messageTextInputLayout2, spinnerStake,
          stackLock, stakeApplyButton, stakeUsdtAmount, text101, textDailyIntrest,
          textForUsdtAndSlkStake, textView, textView8, title);
    }
    // Executed only after a break, when id is the missing one; getResourceName yields the
    // package:id/entry form, so the entry shows the underscore id, such as stake_usdt_amount, not
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
