/*
 * Inflates the fragment_user_home layout and keeps typed references to its root ConstraintLayout
 * and sixteen of the views inside it. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required view by resource ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so every field of an instance is non-null.
 * When a lookup fails, bind stops at that view and throws a NullPointerException that names its
 * resource. All fields are final, so each binding stays tied to the one view tree it was built
 * from.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.userapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, so holding one means every listed view was found under the same
 * root.
 */
public final class FragmentUserHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatButton depositButton;

  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final ProgressBar homepagePrograsBar;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Found under the resource ID swipe_container rather than swipeContainer, so an error about this
   * view shows swipe_container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalIntrest;

  @NonNull
  public final TextView totalStack;

  @NonNull
  public final ViewPager viewPageHome;

  @NonNull
  public final AppCompatButton withdrawButton;

  /**
   * Private so that bind, after its null checks, is the only path that assigns these fields.
   */
  private FragmentUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatButton depositButton,
      @NonNull TabLayout homeTabs, @NonNull ProgressBar homepagePrograsBar,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout9, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textView10, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView totalAmount, @NonNull TextView totalIntrest, @NonNull TextView totalStack,
      @NonNull ViewPager viewPageHome, @NonNull AppCompatButton withdrawButton) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.depositButton = depositButton;
    this.homeTabs = homeTabs;
    this.homepagePrograsBar = homepagePrograsBar;
    this.linearLayout10 = linearLayout10;
    this.linearLayout2 = linearLayout2;
    this.linearLayout9 = linearLayout9;
    this.swipeContainer = swipeContainer;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.totalAmount = totalAmount;
    this.totalIntrest = totalIntrest;
    this.totalStack = totalStack;
    this.viewPageHome = viewPageHome;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree that the caller must attach or
    // return, as a fragment does from its view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; passing the parent still lets the inflater build the root's
    // LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.constraintLayout4;
      // The return type is inferred from this variable; a view of a different class under this ID
      // fails with a ClassCastException here rather than returning null.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.depositButton;
      AppCompatButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.homeTabs;
      TabLayout homeTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeTabs == null) {
        break missingId;
      }

      id = R.id.homepagePrograsBar;
      ProgressBar homepagePrograsBar = ViewBindings.findChildViewById(rootView, id);
      if (homepagePrograsBar == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalIntrest;
      TextView totalIntrest = ViewBindings.findChildViewById(rootView, id);
      if (totalIntrest == null) {
        break missingId;
      }

      id = R.id.totalStack;
      TextView totalStack = ViewBindings.findChildViewById(rootView, id);
      if (totalStack == null) {
        break missingId;
      }

      id = R.id.viewPageHome;
      ViewPager viewPageHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPageHome == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      AppCompatButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentUserHomeBinding((ConstraintLayout) rootView, constraintLayout4,
          depositButton, homeTabs, homepagePrograsBar, linearLayout10, linearLayout2, linearLayout9,
          swipeContainer, textView10, textView5, textView6, totalAmount, totalIntrest, totalStack,
          viewPageHome, withdrawButton);
    }
    // Example: if constraintLayout4 is found but depositButton is not, id still holds
    // R.id.depositButton and the message ends in id/depositButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
