/*
 * Binds R.layout.fragment_open_position to typed fields for a TextView, a RecyclerView and a
 * ShimmerFrameLayout from the Shimmer library, all under a ConstraintLayout root. inflate builds
 * the tree and forwards its root to bind. bind searches each child by id in order and throws a
 * NullPointerException naming the first id it cannot find; otherwise it returns an instance whose
 * fields are all non-null.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentOpenPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noOpenPositionText;

  @NonNull
  public final RecyclerView openpositionRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerhomeOpen;

  /**
   * Only bind constructs instances, after checking every argument.
   */
  private FragmentOpenPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noOpenPositionText, @NonNull RecyclerView openpositionRecyclerView,
      @NonNull ShimmerFrameLayout shimmerhomeOpen) {
    this.rootView = rootView;
    this.noOpenPositionText = noOpenPositionText;
    this.openpositionRecyclerView = openpositionRecyclerView;
    this.shimmerhomeOpen = shimmerhomeOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout rather than the parent, so bind gets the
    // right root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If noOpenPositionText is absent, the search stops there and the other two ids are never
    // looked up.
    missingId: {
      id = R.id.noOpenPositionText;
      TextView noOpenPositionText = ViewBindings.findChildViewById(rootView, id);
      if (noOpenPositionText == null) {
        break missingId;
      }

      id = R.id.openpositionRecyclerView;
      RecyclerView openpositionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (openpositionRecyclerView == null) {
        break missingId;
      }

      // Because the lookup is generic, a view with this id that is not a ShimmerFrameLayout throws
      // ClassCastException on assignment.
      id = R.id.shimmerhomeOpen;
      ShimmerFrameLayout shimmerhomeOpen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerhomeOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOpenPositionBinding((ConstraintLayout) rootView, noOpenPositionText,
          openpositionRecyclerView, shimmerhomeOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
