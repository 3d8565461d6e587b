/*
 * Binds help_item_view: a ConstraintLayout root with two TextViews, helpItemTitle and
 * helpItemContent. inflate creates the layout and passes it to bind, which resolves both by id and
 * throws NullPointerException naming the first missing one, so a returned binding always has both
 * fields set.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class HelpItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpItemContent;

  @NonNull
  public final TextView helpItemTitle;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private HelpItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helpItemContent,
      @NonNull TextView helpItemTitle) {
    this.rootView = rootView;
    this.helpItemContent = helpItemContent;
    this.helpItemTitle = helpItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it with addView
   * after an unattached inflation.
   */
  @NonNull
  public static HelpItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Content is checked before title, so a missing content view is reported even when the title
    // is also absent.
    missingId: {
      id = R.id.help_item_content;
      TextView helpItemContent = ViewBindings.findChildViewById(rootView, id);
      if (helpItemContent == null) {
        break missingId;
      }

      id = R.id.help_item_title;
      TextView helpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpItemTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new HelpItemViewBinding((ConstraintLayout) rootView, helpItemContent, helpItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
