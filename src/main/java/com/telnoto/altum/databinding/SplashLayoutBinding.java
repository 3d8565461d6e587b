/*
 * Binds the splash layout's views to typed fields so callers reach them without id lookups.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds a
 * nested base layout, a TextureView, a progress bar and two images by id, and throws an exception
 * naming the first one absent. The resulting object holds only these references and keeps no other
 * state.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the nested base layout, built from that layout's root view while this binding is
   * bound, so its inner views are reached through it.
   */
  @NonNull
  public final BaseLayoutBinding baseLayout;

  @NonNull
  public final TextureView splashBackground;

  @NonNull
  public final ProgressBar splashLoading;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashScrim;

  private SplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLayoutBinding baseLayout, @NonNull TextureView splashBackground,
      @NonNull ProgressBar splashLoading, @NonNull ImageView splashLogo,
      @NonNull ImageView splashScrim) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.splashBackground = splashBackground;
    this.splashLoading = splashLoading;
    this.splashLogo = splashLogo;
    this.splashScrim = splashScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards means a non-null parent still supplies layout params.
    // bind also receives the inflated root, not the parent that inflating with attach would
    // return.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_layout;
      View baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside it
      // surfaces before the remaining lookups run.
      BaseLayoutBinding binding_baseLayout = BaseLayoutBinding.bind(baseLayout);

      id = R.id.splash_background;
      TextureView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splash_loading;
      ProgressBar splashLoading = ViewBindings.findChildViewById(rootView, id);
      if (splashLoading == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_scrim;
      ImageView splashScrim = ViewBindings.findChildViewById(rootView, id);
      if (splashScrim == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new SplashLayoutBinding((ConstraintLayout) rootView, binding_baseLayout,
          splashBackground, splashLoading, splashLogo, splashScrim);
    }
    // Reached only by a break, so id holds the first missing view; getResourceName expands it to
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
