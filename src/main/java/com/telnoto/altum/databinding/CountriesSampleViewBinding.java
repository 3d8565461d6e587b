/*
 * Binds the countries_sample_view layout: a ConstraintLayout root with a title TextView, a
 * RecyclerView and a second TextView held in countriesSampleAllButton. inflate creates the layout
 * and delegates to bind, which finds all three children by id and only then calls the private
 * constructor, so the fields of any returned binding are non-null.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CountriesSampleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field, whatever
   * TextView subclass the layout declares.
   */
  @NonNull
  public final TextView countriesSampleAllButton;

  @NonNull
  public final RecyclerView countriesSampleList;

  @NonNull
  public final TextView countriesSampleTitle;

  private CountriesSampleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countriesSampleAllButton,
      @NonNull RecyclerView countriesSampleList, @NonNull TextView countriesSampleTitle) {
    this.rootView = rootView;
    this.countriesSampleAllButton = countriesSampleAllButton;
    this.countriesSampleList = countriesSampleList;
    this.countriesSampleTitle = countriesSampleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesSampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true; parent may be
   * null only when attachToParent is false, since addView on null throws NullPointerException.
   */
  @NonNull
  public static CountriesSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_sample_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesSampleViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A missing list view stops the block at the second lookup, leaving id as
    // R.id.countries_sample_list for the message; the title lookup then never runs.
    missingId: {
      id = R.id.countries_sample_all_button;
      TextView countriesSampleAllButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesSampleAllButton == null) {
        break missingId;
      }

      id = R.id.countries_sample_list;
      RecyclerView countriesSampleList = ViewBindings.findChildViewById(rootView, id);
      if (countriesSampleList == null) {
        break missingId;
      }

      id = R.id.countries_sample_title;
      TextView countriesSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (countriesSampleTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root passed to bind is of
      // another type.
      return new CountriesSampleViewBinding((ConstraintLayout) rootView, countriesSampleAllButton,
          countriesSampleList, countriesSampleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
