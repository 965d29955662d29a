/*
 * Gives typed, non-null access to the thirteen named child views of the fragment_profile layout.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only when every lookup succeeds.
 * The first child that cannot be found ends the lookups and is reported by resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that class, so bind must be
   * given the layout root, and getRoot returns that same view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView changePasswordProfile;

  @NonNull
  public final TextView depositProfile;

  @NonNull
  public final TextView dowloadAppProfile;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView emailhelpProfile;

  @NonNull
  public final TextView faqProfile;

  @NonNull
  public final TextView historyProfile;

  /**
   * The only LinearLayout child here; bind assigns the lookup result to this type, so a view with
   * id logout of another class fails there with a ClassCastException before reaching this field.
   */
  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView privatePolicyProfile;

  @NonNull
  public final CircleImageView profileCircleImageView;

  @NonNull
  public final TextView telegramProfile;

  @NonNull
  public final TextView withdarProfile;

  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView changePasswordProfile, @NonNull TextView depositProfile,
      @NonNull TextView dowloadAppProfile, @NonNull TextView emailTextView,
      @NonNull TextView emailhelpProfile, @NonNull TextView faqProfile,
      @NonNull TextView historyProfile, @NonNull LinearLayout logout,
      @NonNull TextView nameTextView, @NonNull TextView privatePolicyProfile,
      @NonNull CircleImageView profileCircleImageView, @NonNull TextView telegramProfile,
      @NonNull TextView withdarProfile) {
    this.rootView = rootView;
    this.changePasswordProfile = changePasswordProfile;
    this.depositProfile = depositProfile;
    this.dowloadAppProfile = dowloadAppProfile;
    this.emailTextView = emailTextView;
    this.emailhelpProfile = emailhelpProfile;
    this.faqProfile = faqProfile;
    this.historyProfile = historyProfile;
    this.logout = logout;
    this.nameTextView = nameTextView;
    this.privatePolicyProfile = privatePolicyProfile;
    this.profileCircleImageView = profileCircleImageView;
    this.telegramProfile = telegramProfile;
    this.withdarProfile = withdarProfile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it; when
   * false the parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because attaching is done by addView below, and because with true the
    // inflater would return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view: if every view
    // up to historyProfile is found but logout is not, id equals R.id.logout when the block is
    // left.
    missingId: {
      id = R.id.changePasswordProfile;
      TextView changePasswordProfile = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProfile == null) {
        break missingId;
      }

      id = R.id.depositProfile;
      TextView depositProfile = ViewBindings.findChildViewById(rootView, id);
      if (depositProfile == null) {
        break missingId;
      }

      id = R.id.dowloadAppProfile;
      TextView dowloadAppProfile = ViewBindings.findChildViewById(rootView, id);
      if (dowloadAppProfile == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.emailhelpProfile;
      TextView emailhelpProfile = ViewBindings.findChildViewById(rootView, id);
      if (emailhelpProfile == null) {
        break missingId;
      }

      id = R.id.faqProfile;
      TextView faqProfile = ViewBindings.findChildViewById(rootView, id);
      if (faqProfile == null) {
        break missingId;
      }

      id = R.id.historyProfile;
      TextView historyProfile = ViewBindings.findChildViewById(rootView, id);
      if (historyProfile == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.privatePolicyProfile;
      TextView privatePolicyProfile = ViewBindings.findChildViewById(rootView, id);
      if (privatePolicyProfile == null) {
        break missingId;
      }

      id = R.id.profileCircleImageView;
      CircleImageView profileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileCircleImageView == null) {
        break missingId;
      }

      id = R.id.telegramProfile;
      TextView telegramProfile = ViewBindings.findChildViewById(rootView, id);
      if (telegramProfile == null) {
        break missingId;
      }

      id = R.id.withdarProfile;
      TextView withdarProfile = ViewBindings.findChildViewById(rootView, id);
      if (withdarProfile == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ScrollView) rootView, changePasswordProfile,
          depositProfile, dowloadAppProfile, emailTextView, emailhelpProfile, faqProfile,
          historyProfile, logout, nameTextView, privatePolicyProfile, profileCircleImageView,
          telegramProfile, withdarProfile);
    }
    // getResourceName turns the numeric id into its package:id/entry form, giving a message ending
    // in :id/logout for the case above; the String shares the label's name, which Java allows
    // since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
