/*
 * Inflates the home_yields_row layout and binds a LinearLayout root plus twelve views found inside
 * it. The root is exposed twice, through getRoot and through the homeYieldsRow field, and both
 * refer to the same object. inflate builds the tree and hands it to bind. bind checks each child
 * ID in order and either returns a complete binding or throws a NullPointerException naming the
 * first ID it could not find.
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

public final class HomeYieldsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closePosition;

  @NonNull
  public final AppCompatButton conditioDays;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout homeYieldsRow;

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

  @NonNull
  public final View view;

  @NonNull
  public final TextView yieldGain;

  /**
   * Private, so the only way to get an instance is through bind's sequence of lookups.
   */
  private HomeYieldsRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closePosition, @NonNull AppCompatButton conditioDays,
      @NonNull LinearLayout homeYieldsRow, @NonNull TextView investedAmount,
      @NonNull AppCompatButton isAvialable, @NonNull TextView startingDate,
      @NonNull TextView teams3, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView16, @NonNull MaterialCardView userHistaryRow, @NonNull View view,
      @NonNull TextView yieldGain) {
    this.rootView = rootView;
    this.closePosition = closePosition;
    this.conditioDays = conditioDays;
    this.homeYieldsRow = homeYieldsRow;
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
  public static HomeYieldsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-specific LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYieldsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting LayoutParams; attaching happens
    // below, if at all.
    View root = inflater.inflate(R.layout.home_yields_row, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYieldsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup breaks out to the throw that follows it.
    missingId: {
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

      // The root is cast, not looked up; the child lookup searches only beneath the root, so it
      // would not find the root's own ID. A non-LinearLayout root throws a ClassCastException
      // here, before the later lookups run.
      LinearLayout homeYieldsRow = (LinearLayout) rootView;

      // id is updated before each lookup so the error path can name the view that was missing.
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

      id = R.id.view;
      // Typed as plain View, so this lookup accepts any view class carrying the view ID.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yieldGain;
      TextView yieldGain = ViewBindings.findChildViewById(rootView, id);
      if (yieldGain == null) {
        break missingId;
      }

      // The root goes in twice, once as the private root and once as homeYieldsRow.
      return new HomeYieldsRowBinding((LinearLayout) rootView, closePosition, conditioDays,
          homeYieldsRow, investedAmount, isAvialable, startingDate, teams3, textView11, textView12,
          textView16, userHistaryRow, view, yieldGain);
    }
    // Example: if yieldGain is absent, all eleven earlier lookups pass, id holds R.id.yieldGain,
    // and the message ends in id/yieldGain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
