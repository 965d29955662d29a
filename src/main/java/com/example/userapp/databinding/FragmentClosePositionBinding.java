/*
 * Binds R.layout.fragment_close_position, whose ConstraintLayout root holds a ProgressBar, a
 * RecyclerView and a TextView, to typed fields. inflate builds that tree and forwards the root to
 * bind. bind searches the three children by id in order and throws a NullPointerException naming
 * the first one missing; otherwise it returns an instance holding all three.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class FragmentClosePositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar closePositionPrograsbar;

  @NonNull
  public final RecyclerView closepositionRecyclerView;

  @NonNull
  public final TextView noPositionText;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentClosePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar closePositionPrograsbar,
      @NonNull RecyclerView closepositionRecyclerView, @NonNull TextView noPositionText) {
    this.rootView = rootView;
    this.closePositionPrograsbar = closePositionPrograsbar;
    this.closepositionRecyclerView = closepositionRecyclerView;
    this.noPositionText = noPositionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout's own root, which bind casts.
    // Attaching afterwards needs the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_close_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosePositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The ProgressBar is checked first, so when every child is missing the exception names
    // closePositionPrograsbar.
    missingId: {
      id = R.id.closePositionPrograsbar;
      ProgressBar closePositionPrograsbar = ViewBindings.findChildViewById(rootView, id);
      if (closePositionPrograsbar == null) {
        break missingId;
      }

      id = R.id.closepositionRecyclerView;
      RecyclerView closepositionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (closepositionRecyclerView == null) {
        break missingId;
      }

      id = R.id.noPositionText;
      TextView noPositionText = ViewBindings.findChildViewById(rootView, id);
      if (noPositionText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new FragmentClosePositionBinding((ConstraintLayout) rootView, closePositionPrograsbar,
          closepositionRecyclerView, noPositionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
