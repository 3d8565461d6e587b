/*
 * Wraps the CheckBox inflated from the novelties_filter_item_view layout and hands it out through
 * getRoot. Both inflate overloads end in bind, and bind casts the root, so the layout's root has
 * to be a CheckBox.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

public final class NoveltiesFilterItemViewBinding implements ViewBinding {
  /**
   * The CheckBox is the whole layout, so there are no child views to look up or hold.
   */
  @NonNull
  private final CheckBox rootView;

  private NoveltiesFilterItemViewBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static NoveltiesFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoveltiesFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // adding the view. The add happens only in the next step.
    View root = inflater.inflate(R.layout.novelties_filter_item_view, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoveltiesFilterItemViewBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new NoveltiesFilterItemViewBinding((CheckBox) rootView);
  }
}
