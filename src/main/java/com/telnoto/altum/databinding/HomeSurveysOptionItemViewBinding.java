package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

/**
 * The layout is a single RadioButton, so the binding exposes only its root and has no child
 * lookups.
 */
public final class HomeSurveysOptionItemViewBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private HomeSurveysOptionItemViewBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSurveysOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSurveysOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_surveys_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSurveysOptionItemViewBinding bind(@NonNull View rootView) {
    // Casting null never fails, so without this check a null root would yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not a RadioButton.
    return new HomeSurveysOptionItemViewBinding((RadioButton) rootView);
  }
}
