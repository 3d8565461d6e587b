/*
 * Binds the select_avatar_header_view layout, whose root is itself a TextView with nothing looked
 * up by ID. The binding exposes that one view as both getRoot() and selectAvatarHeaderTitle.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

public final class SelectAvatarHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectAvatarHeaderTitle;

  private SelectAvatarHeaderViewBinding(@NonNull TextView rootView,
      @NonNull TextView selectAvatarHeaderTitle) {
    this.rootView = rootView;
    this.selectAvatarHeaderTitle = selectAvatarHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAvatarHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAvatarHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_avatar_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAvatarHeaderViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently
    // instead of failing here; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; no ID is involved, so no resource
    // name appears.
    TextView selectAvatarHeaderTitle = (TextView) rootView;

    return new SelectAvatarHeaderViewBinding((TextView) rootView, selectAvatarHeaderTitle);
  }
}
