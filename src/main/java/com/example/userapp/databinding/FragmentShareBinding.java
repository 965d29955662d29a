/*
 * Gives typed, non-null access to the sixteen named child views of the fragment_share layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which checks the children one
 * id at a time and builds an instance only after all sixteen are found; the private constructor
 * just stores them. A missing child stops bind at that id and raises a NullPointerException naming
 * it, so every field of a returned binding refers to a real view in the same tree as getRoot.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutStack;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView noreferText;

  @NonNull
  public final TextView promationPeople;

  @NonNull
  public final ProgressBar promationProgressbar;

  @NonNull
  public final RecyclerView promationRecyclerView;

  @NonNull
  public final AppCompatButton shareBtn;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalRewards;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view28;

  /**
   * Parameter order must match the argument list in bind's return statement, since many parameters
   * share a type and a swap would still compile while wiring the wrong views.
   */
  private FragmentShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutStack,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout7,
      @NonNull TextView noreferText, @NonNull TextView promationPeople,
      @NonNull ProgressBar promationProgressbar, @NonNull RecyclerView promationRecyclerView,
      @NonNull AppCompatButton shareBtn, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView title,
      @NonNull TextView totalRewards, @NonNull View view2, @NonNull View view28) {
    this.rootView = rootView;
    this.aboutStack = aboutStack;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.noreferText = noreferText;
    this.promationPeople = promationPeople;
    this.promationProgressbar = promationProgressbar;
    this.promationRecyclerView = promationRecyclerView;
    this.shareBtn = shareBtn;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.title = title;
    this.totalRewards = totalRewards;
    this.view2 = view2;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout parameters from a
   * container, and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // A true flag with a null parent would call addView on null, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the listed order and stop at the first miss, so if both textView34 and title
    // are absent only textView34 is reported, because its check comes first.
    missingId: {
      id = R.id.aboutStack;
      // The found view is assigned straight to its declared type, so a view with this id but
      // another class fails here with a ClassCastException rather than yielding null.
      ImageView aboutStack = ViewBindings.findChildViewById(rootView, id);
      if (aboutStack == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.noreferText;
      TextView noreferText = ViewBindings.findChildViewById(rootView, id);
      if (noreferText == null) {
        break missingId;
      }

      id = R.id.promationPeople;
      TextView promationPeople = ViewBindings.findChildViewById(rootView, id);
      if (promationPeople == null) {
        break missingId;
      }

      id = R.id.promationProgressbar;
      ProgressBar promationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (promationProgressbar == null) {
        break missingId;
      }

      id = R.id.promationRecyclerView;
      RecyclerView promationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promationRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalRewards;
      TextView totalRewards = ViewBindings.findChildViewById(rootView, id);
      if (totalRewards == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the cast requires rootView itself to be a
      // LinearLayout, which is the class getRoot returns.
      return new FragmentShareBinding((LinearLayout) rootView, aboutStack, linearLayout5,
          linearLayout7, noreferText, promationPeople, promationProgressbar, promationRecyclerView,
          shareBtn, textView34, textView35, textView38, textView39, title, totalRewards, view2,
          view28);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind's result and on every
    // field; the message ends with the entry name of the missing id, such as :id/shareBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
