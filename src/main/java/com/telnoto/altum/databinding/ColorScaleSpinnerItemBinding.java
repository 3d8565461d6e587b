/*
 * Binds color_scale_spinner_item, a layout whose root is itself the only bound view, so both
 * fields refer to the same View.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

public final class ColorScaleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, because no child lookup is made for it.
   */
  @NonNull
  public final View colorScaleSpinnerItem;

  private ColorScaleSpinnerItemBinding(@NonNull View rootView,
      @NonNull View colorScaleSpinnerItem) {
    this.rootView = rootView;
    this.colorScaleSpinnerItem = colorScaleSpinnerItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorScaleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorScaleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_scale_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorScaleSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this is the only validation, and a null root fails at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View colorScaleSpinnerItem = rootView;

    // No cast happens here, so the root may be any View type, unlike the layouts whose root is
    // cast to a container.
    return new ColorScaleSpinnerItemBinding(rootView, colorScaleSpinnerItem);
  }
}
