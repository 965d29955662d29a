/*
 * Binds an FAQ row layout, rooted in a CardView, to typed fields for two TextViews, a
 * RelativeLayout and a LinearLayout inside it. Callers get an instance either from inflate, which
 * builds R.layout.faq_row and forwards its root, or from bind on an existing tree. bind checks the
 * four children in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.example.userapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.userapp.R;

public final class FaqRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout extendableLayout;

  @NonNull
  public final LinearLayout faqLinearLayout;

  @NonNull
  public final TextView question;

  /**
   * Reached only from bind, after all four views were found.
   */
  private FaqRowBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull RelativeLayout extendableLayout, @NonNull LinearLayout faqLinearLayout,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.description = description;
    this.extendableLayout = extendableLayout;
    this.faqLinearLayout = faqLinearLayout;
    this.question = question;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes the returned view the card itself rather than the parent, which is
    // what bind requires.
    View root = inflater.inflate(R.layout.faq_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The resource is extendable_layout, so an error for this view shows the underscored name
      // rather than the field name.
      id = R.id.extendable_layout;
      RelativeLayout extendableLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendableLayout == null) {
        break missingId;
      }

      id = R.id.faqLinearLayout;
      LinearLayout faqLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLinearLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException after the child
      // lookups have succeeded.
      return new FaqRowBinding((CardView) rootView, description, extendableLayout, faqLinearLayout,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
