/*
 * Binds help_item_header_view: a ConstraintLayout root with a plain View in
 * helpItemHeaderSeparator and a TextView title. Both inflate overloads end in bind, which requires
 * both children by id before building the binding, so its two public fields are never null.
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

public final class HelpItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available through it, whatever concrete class
   * the layout declares.
   */
  @NonNull
  public final View helpItemHeaderSeparator;

  @NonNull
  public final TextView helpItemHeaderTitle;

  private HelpItemHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View helpItemHeaderSeparator, @NonNull TextView helpItemHeaderTitle) {
    this.rootView = rootView;
    this.helpItemHeaderSeparator = helpItemHeaderSeparator;
    this.helpItemHeaderTitle = helpItemHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added afterwards only if attachToParent is true; a null
   * parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static HelpItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The separator is looked up first, so a layout missing both views reports
    // help_item_header_separator.
    missingId: {
      id = R.id.help_item_header_separator;
      View helpItemHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (helpItemHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.help_item_header_title;
      TextView helpItemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpItemHeaderTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new HelpItemHeaderViewBinding((ConstraintLayout) rootView, helpItemHeaderSeparator,
          helpItemHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
