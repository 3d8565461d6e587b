/*
 * Binds a tooltip layout rooted at a ConstraintLayout: an arrow image, a background image, a label
 * and a title text. inflate turns the layout resource into views and passes the root to bind. bind
 * resolves the four children by id in a fixed order and returns a binding that only holds these
 * references. If any lookup fails, bind throws naming that view's resource.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class TooltipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tooltipArrow;

  @NonNull
  public final ImageView tooltipBackground;

  @NonNull
  public final TextView tooltipLabel;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tooltipArrow,
      @NonNull ImageView tooltipBackground, @NonNull TextView tooltipLabel,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipArrow = tooltipArrow;
    this.tooltipBackground = tooltipBackground;
    this.tooltipLabel = tooltipLabel;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // bind gets the tooltip's root instead of the parent.
    View root = inflater.inflate(R.layout.tooltip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tooltip_arrow;
      // Lookups search the views under rootView. The first null ends the block, so views after it
      // are never looked up.
      ImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_background;
      ImageView tooltipBackground = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBackground == null) {
        break missingId;
      }

      id = R.id.tooltip_label;
      TextView tooltipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLabel == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires a ConstraintLayout root.
      return new TooltipViewBinding((ConstraintLayout) rootView, tooltipArrow, tooltipBackground,
          tooltipLabel, tooltipTitle);
    }
    // For example, if tooltip_label is absent, id still holds R.id.tooltip_label here and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
