/*
 * Binds the toolbar layout, which holds two nested layouts rather than plain widgets. bind finds
 * each by id and wraps it in its own binding, so callers reach the inner views through baseLayout
 * and toolbarView. inflate creates the tree from the layout resource and passes its root to bind.
 * A missing id throws with that view's resource name.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseLayoutBinding baseLayout;

  @NonNull
  public final ToolbarViewBinding toolbarView;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLayoutBinding baseLayout, @NonNull ToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind always receives the layout's
    // own root while a non-null parent can still provide layout params.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_layout;
      View baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }
      BaseLayoutBinding binding_baseLayout = BaseLayoutBinding.bind(baseLayout);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Both nested bindings are built in lookup order, so a failure inside the base layout
      // binding stops the work before toolbar_view is searched.
      ToolbarViewBinding binding_toolbarView = ToolbarViewBinding.bind(toolbarView);

      return new ToolbarLayoutBinding((ConstraintLayout) rootView, binding_baseLayout,
          binding_toolbarView);
    }
    // Only reached via a break, with id set to the first missing view; the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
