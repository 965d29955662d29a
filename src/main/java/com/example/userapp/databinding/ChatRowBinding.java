/*
 * Gives typed access to five named views of one chat row, built from R.layout.chat_row by inflate
 * or wrapped around an existing tree by bind. bind checks helpChatRow, messageAdmin, messageuser,
 * timeAdmin and timeuser in that order and throws on the first one missing, naming it. Otherwise
 * it casts the root to LinearLayout and builds the binding through the private constructor.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

/**
 * Every field is final and filled once by bind through the private constructor.
 */
public final class ChatRowBinding implements ViewBinding {
  /**
   * getRoot returns this; helpChatRow is looked up among the root's descendants, so it is a
   * different view from this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpChatRow;

  @NonNull
  public final TextView messageAdmin;

  @NonNull
  public final TextView messageuser;

  @NonNull
  public final TextView timeAdmin;

  @NonNull
  public final TextView timeuser;

  private ChatRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout helpChatRow,
      @NonNull TextView messageAdmin, @NonNull TextView messageuser, @NonNull TextView timeAdmin,
      @NonNull TextView timeuser) {
    this.rootView = rootView;
    this.helpChatRow = helpChatRow;
    this.messageAdmin = messageAdmin;
    this.messageuser = messageuser;
    this.timeAdmin = timeAdmin;
    this.timeuser = timeuser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens in the next step, before bind, so
    // a missing view is reported after the row is already in parent.
    View root = inflater.inflate(R.layout.chat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the block with id still naming the missing view; only a full set of
    // five reaches the return.
    missingId: {
      id = R.id.helpChatRow;
      LinearLayout helpChatRow = ViewBindings.findChildViewById(rootView, id);
      if (helpChatRow == null) {
        break missingId;
      }

      id = R.id.messageAdmin;
      TextView messageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (messageAdmin == null) {
        break missingId;
      }

      id = R.id.messageuser;
      TextView messageuser = ViewBindings.findChildViewById(rootView, id);
      if (messageuser == null) {
        break missingId;
      }

      id = R.id.timeAdmin;
      TextView timeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (timeAdmin == null) {
        break missingId;
      }

      id = R.id.timeuser;
      TextView timeuser = ViewBindings.findChildViewById(rootView, id);
      if (timeuser == null) {
        break missingId;
      }

      return new ChatRowBinding((LinearLayout) rootView, helpChatRow, messageAdmin, messageuser,
          timeAdmin, timeuser);
    }
    // Example: a row without timeuser fails at the last lookup, and the message ends with the
    // resource name for id/timeuser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
