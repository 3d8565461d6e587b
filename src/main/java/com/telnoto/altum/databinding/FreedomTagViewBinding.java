/*
 * Binds freedom_tag_view, whose root is itself a CheckBox, so there are no child ids to look up.
 * bind casts the root and stores it in both fields, so getRoot() and countriesTagViolence return
 * the same object.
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

public final class FreedomTagViewBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox countriesTagViolence;

  private FreedomTagViewBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox countriesTagViolence) {
    this.rootView = rootView;
    this.countriesTagViolence = countriesTagViolence;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FreedomTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FreedomTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freedom_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreedomTagViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard in bind; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox; inflate always passes the root of
    // freedom_tag_view.
    CheckBox countriesTagViolence = (CheckBox) rootView;

    return new FreedomTagViewBinding((CheckBox) rootView, countriesTagViolence);
  }
}
