/*
 * Gives typed access to a dialog layout holding two buttons, a progress bar and a text view, built
 * from R.layout.custom_closeposition_dialog. inflate creates the tree, adds it to a parent only
 * when asked, and passes the root to bind. bind looks up cancel, close, positioncloseProgreebar
 * and text in that order. It throws naming the first one absent, or casts the root to LinearLayout
 * and returns the filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class CustomClosepositionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final ProgressBar positioncloseProgreebar;

  @NonNull
  public final TextView text;

  /**
   * Private, so every instance comes from bind with all four views already found non-null.
   */
  private CustomClosepositionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton close,
      @NonNull ProgressBar positioncloseProgreebar, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.positioncloseProgreebar = positioncloseProgreebar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomClosepositionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomClosepositionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. This keeps root as the dialog's own view, and
    // parent.addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.custom_closeposition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomClosepositionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id naming the lookup that failed, which the code
    // after this block turns into the error message.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The lookups stop at the first miss. If close and text are both absent, only close is
      // reported.
      id = R.id.positioncloseProgreebar;
      ProgressBar positioncloseProgreebar = ViewBindings.findChildViewById(rootView, id);
      if (positioncloseProgreebar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The lookups do not check the root's own type, so a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new CustomClosepositionDialogBinding((LinearLayout) rootView, cancel, close,
          positioncloseProgreebar, text);
    }
    // getResourceName gives the full package:id/entry name for the failed id, such as one ending
    // in id/positioncloseProgreebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
