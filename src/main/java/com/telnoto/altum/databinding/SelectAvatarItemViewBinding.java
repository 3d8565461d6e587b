/*
 * Binds the select_avatar_item_view layout: a ConstraintLayout root holding an ImageView and a
 * RadioButton. bind finds both by ID and throws naming the first one absent. inflate creates the
 * tree, optionally attaches it to parent, then binds.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * Keeps the two child views that bind found once, so callers reuse them instead of searching the
 * tree again.
 */
public final class SelectAvatarItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectAvatarImage;

  @NonNull
  public final RadioButton selectAvatarName;

  private SelectAvatarItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectAvatarImage, @NonNull RadioButton selectAvatarName) {
    this.rootView = rootView;
    this.selectAvatarImage = selectAvatarImage;
    this.selectAvatarName = selectAvatarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAvatarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so that inflate returns the item's own root for bind. Attaching, if
   * asked, uses addView on a parent that must then be non-null.
   */
  @NonNull
  public static SelectAvatarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_avatar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAvatarItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The image is checked before the radio button; if both are missing, the message names
    // select_avatar_image.
    missingId: {
      id = R.id.select_avatar_image;
      ImageView selectAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (selectAvatarImage == null) {
        break missingId;
      }

      id = R.id.select_avatar_name;
      RadioButton selectAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (selectAvatarName == null) {
        break missingId;
      }

      return new SelectAvatarItemViewBinding((ConstraintLayout) rootView, selectAvatarImage,
          selectAvatarName);
    }
    // id keeps the ID set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
