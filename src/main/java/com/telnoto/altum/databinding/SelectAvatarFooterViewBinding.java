/*
 * Binds the select_avatar_footer_view layout, whose FrameLayout root must contain one required
 * TextView found by ID; inflate builds the tree and delegates to bind.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class SelectAvatarFooterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selectAvatarConfirmButton;

  private SelectAvatarFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView selectAvatarConfirmButton) {
    this.rootView = rootView;
    this.selectAvatarConfirmButton = selectAvatarConfirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAvatarFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the root's layout params; it must be non-null if attachToParent
   * is true.
   */
  @NonNull
  public static SelectAvatarFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_avatar_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child there is no labeled block: the lookup result is checked directly,
   * and the name of its ID goes into the exception message.
   */
  @NonNull
  public static SelectAvatarFooterViewBinding bind(@NonNull View rootView) {
    int id = R.id.select_avatar_confirm_button;
    TextView selectAvatarConfirmButton = ViewBindings.findChildViewById(rootView, id);
    if (selectAvatarConfirmButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a missing button reports
    // NullPointerException even when the root is also of the wrong class.
    return new SelectAvatarFooterViewBinding((FrameLayout) rootView, selectAvatarConfirmButton);
  }
}
