/*
 * Binds the chat screen, rooted in a ConstraintLayout, to typed references for two ImageViews, a
 * RecyclerView, an EditText and a ProgressBar. inflate creates R.layout.fragment_chat and passes
 * its root to bind, and bind can also wrap an existing tree. Each child is searched by id in turn.
 * The first absent one ends the search with a NullPointerException carrying its resource name, and
 * only a full set reaches the private constructor.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final EditText message;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final ImageView sendBtn;

  /**
   * Called only from bind, so all five fields are non-null once the instance exists.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView chatRecycler, @NonNull EditText message,
      @NonNull ProgressBar progressBarChat, @NonNull ImageView sendBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chatRecycler = chatRecycler;
    this.message = message;
    this.progressBarChat = progressBarChat;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root ConstraintLayout is left unattached and its layout attributes from
    // the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout itself for bind. attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The search follows the statements below in order, so if message and sendBtn are both absent
    // the error names message.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      // A view with this id but of another type makes the generic lookup's assignment throw
      // ClassCastException instead of reaching the null check.
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBarChat;
      ProgressBar progressBarChat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChat == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChatBinding((ConstraintLayout) rootView, backBtn, chatRecycler, message,
          progressBarChat, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
