/*
 * Wraps the FrameLayout inflated from the pager_list_item_view layout and exposes it through
 * getRoot. Both inflate overloads end in bind, whose cast requires the layout's root to be a
 * FrameLayout.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

public final class PagerListItemViewBinding implements ViewBinding {
  /**
   * The FrameLayout is the only view this binding holds; no children are looked up.
   */
  @NonNull
  private final FrameLayout rootView;

  private PagerListItemViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers adding; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pager_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerListItemViewBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException before the cast can be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new PagerListItemViewBinding((FrameLayout) rootView);
  }
}
