/*
 * Gives typed, non-null access to the six named child views of the fragment_swap layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which resolves each id in order and
 * builds the binding only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class FragmentSwapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avalblePi;

  /**
   * Looked up in bind by the id pi_input; the other underscore id, usdt_target, backs usdtTarget.
   */
  @NonNull
  public final EditText piInput;

  @NonNull
  public final TextView piPrize;

  @NonNull
  public final AppCompatButton swapButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usdtTarget;

  /**
   * Stores the views unchanged; bind supplies them in this order.
   */
  private FragmentSwapBinding(@NonNull LinearLayout rootView, @NonNull TextView avalblePi,
      @NonNull EditText piInput, @NonNull TextView piPrize, @NonNull AppCompatButton swapButton,
      @NonNull TextView title, @NonNull TextView usdtTarget) {
    this.rootView = rootView;
    this.avalblePi = avalblePi;
    this.piInput = piInput;
    this.piPrize = piPrize;
    this.swapButton = swapButton;
    this.title = title;
    this.usdtTarget = usdtTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and passed
    // to bind; addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If only swapButton is absent, the first three lookups succeed, id is left at
    // R.id.swapButton, and the message names its entry, such as :id/swapButton.
    missingId: {
      id = R.id.avalblePi;
      TextView avalblePi = ViewBindings.findChildViewById(rootView, id);
      if (avalblePi == null) {
        break missingId;
      }

      id = R.id.pi_input;
      EditText piInput = ViewBindings.findChildViewById(rootView, id);
      if (piInput == null) {
        break missingId;
      }

      id = R.id.piPrize;
      TextView piPrize = ViewBindings.findChildViewById(rootView, id);
      if (piPrize == null) {
        break missingId;
      }

      id = R.id.swapButton;
      AppCompatButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usdt_target;
      TextView usdtTarget = ViewBindings.findChildViewById(rootView, id);
      if (usdtTarget == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast requires rootView to be a LinearLayout,
      // matching the type getRoot returns.
      return new FragmentSwapBinding((LinearLayout) rootView, avalblePi, piInput, piPrize,
          swapButton, title, usdtTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
