/*
 * Binds the select_avatar_layout layout, whose root is itself a RecyclerView. No child is looked
 * up, and the same object is returned by getRoot() and held as selectAvatarContainer.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

public final class SelectAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView selectAvatarContainer;

  private SelectAvatarLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView selectAvatarContainer) {
    this.rootView = rootView;
    this.selectAvatarContainer = selectAvatarContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added after inflation and then bound.
   */
  @NonNull
  public static SelectAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAvatarLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so a null root would otherwise reach the constructor
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view class.
    RecyclerView selectAvatarContainer = (RecyclerView) rootView;

    return new SelectAvatarLayoutBinding((RecyclerView) rootView, selectAvatarContainer);
  }
}
