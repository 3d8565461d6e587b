/*
 * Binds fertility_graph_view: a ConstraintLayout root with a WebView in fertilityGraphContent and
 * a TextView title. inflate always routes through bind, and bind looks up both views before
 * construction, so no binding is built with a missing view.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class FertilityGraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this WebView; nothing here configures it or loads content into it.
   */
  @NonNull
  public final WebView fertilityGraphContent;

  @NonNull
  public final TextView fertilityGraphTitle;

  private FertilityGraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView fertilityGraphContent, @NonNull TextView fertilityGraphTitle) {
    this.rootView = rootView;
    this.fertilityGraphContent = fertilityGraphContent;
    this.fertilityGraphTitle = fertilityGraphTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FertilityGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false on inflation, and the root is added by hand when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static FertilityGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fertility_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FertilityGraphViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The WebView is checked first, so if both children are missing the exception names
    // fertility_graph_content, not the title.
    missingId: {
      id = R.id.fertility_graph_content;
      WebView fertilityGraphContent = ViewBindings.findChildViewById(rootView, id);
      if (fertilityGraphContent == null) {
        break missingId;
      }

      id = R.id.fertility_graph_title;
      TextView fertilityGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (fertilityGraphTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new FertilityGraphViewBinding((ConstraintLayout) rootView, fertilityGraphContent,
          fertilityGraphTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
