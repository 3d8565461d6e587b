/*
 * Holds typed references to the four child views of the countries_item_view layout, whose root is
 * a MaterialCardView, so callers reach them without repeated lookups. A binding comes either from
 * inflate, which builds the layout and hands its root to bind, or from bind called directly on a
 * root inflated elsewhere. bind looks up each required view by id and throws before any binding
 * exists if one is absent, so every public field is set once and is non-null for the binding's
 * life.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telnoto.altum.R;

public final class CountriesItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView countryItemAbortion;

  @NonNull
  public final ImageView countryItemFlag;

  @NonNull
  public final TextView countryItemReligiousFreedom;

  @NonNull
  public final TextView countryItemTitle;

  private CountriesItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView countryItemAbortion, @NonNull ImageView countryItemFlag,
      @NonNull TextView countryItemReligiousFreedom, @NonNull TextView countryItemTitle) {
    this.rootView = rootView;
    this.countryItemAbortion = countryItemAbortion;
    this.countryItemFlag = countryItemFlag;
    this.countryItemReligiousFreedom = countryItemReligiousFreedom;
    this.countryItemTitle = countryItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
   * whoever adds the root to a container must supply params.
   */
  @NonNull
  public static CountriesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true; parent must be non-null in that case or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CountriesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order and the first null breaks out with id still holding that
    // view's id; for example, if the flag view is absent, id is R.id.country_item_flag and the
    // message ends with its full resource name.
    missingId: {
      id = R.id.country_item_abortion;
      TextView countryItemAbortion = ViewBindings.findChildViewById(rootView, id);
      if (countryItemAbortion == null) {
        break missingId;
      }

      id = R.id.country_item_flag;
      ImageView countryItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryItemFlag == null) {
        break missingId;
      }

      id = R.id.country_item_religious_freedom;
      TextView countryItemReligiousFreedom = ViewBindings.findChildViewById(rootView, id);
      if (countryItemReligiousFreedom == null) {
        break missingId;
      }

      id = R.id.country_item_title;
      TextView countryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryItemTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a root of any other type throws
      // ClassCastException, but only after all four lookups succeed.
      return new CountriesItemViewBinding((MaterialCardView) rootView, countryItemAbortion,
          countryItemFlag, countryItemReligiousFreedom, countryItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
