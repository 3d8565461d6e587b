/*
 * Wraps base_layout and exposes its frame container and the included loading view as a nested
 * binding, so callers reach both through one object. inflate delegates to bind, which checks
 * frame_container and then loading_view. On success, bind builds the nested loading binding before
 * constructing this one.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Held as a binding rather than a raw View, so the included layout's own children are reachable
   * through it.
   */
  @NonNull
  public final LoadingViewBinding loadingView;

  private BaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LoadingViewBinding loadingView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Fetched as a plain View because it is the root of an included layout. The nested binding
      // below turns it into typed fields.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after loading_view was found, so a missing include is reported with this class's
      // id, not by the nested bind.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      return new BaseLayoutBinding((ConstraintLayout) rootView, frameContainer,
          binding_loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
