/*
 * Holds typed references to the nine child views of the companies_filter_layout resource, whose
 * root must be a ConstraintLayout: two spinners, two image views, a check box and four text views.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind. Both paths end in bind, which is the only caller of the private constructor. bind
 * resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws, so a binding never holds a null view.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CompaniesFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companiesFilterConfirmButton;

  @NonNull
  public final Spinner companiesFilterCountry;

  @NonNull
  public final ImageView companiesFilterCountryClearButton;

  @NonNull
  public final TextView companiesFilterCountryLabel;

  @NonNull
  public final CheckBox companiesFilterFavorites;

  @NonNull
  public final Spinner companiesFilterGics;

  @NonNull
  public final ImageView companiesFilterGicsClearButton;

  @NonNull
  public final TextView companiesFilterGicsLabel;

  @NonNull
  public final TextView companiesFilterTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and each
   * final field is set exactly once.
   */
  private CompaniesFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companiesFilterConfirmButton, @NonNull Spinner companiesFilterCountry,
      @NonNull ImageView companiesFilterCountryClearButton,
      @NonNull TextView companiesFilterCountryLabel, @NonNull CheckBox companiesFilterFavorites,
      @NonNull Spinner companiesFilterGics, @NonNull ImageView companiesFilterGicsClearButton,
      @NonNull TextView companiesFilterGicsLabel, @NonNull TextView companiesFilterTitle) {
    this.rootView = rootView;
    this.companiesFilterConfirmButton = companiesFilterConfirmButton;
    this.companiesFilterCountry = companiesFilterCountry;
    this.companiesFilterCountryClearButton = companiesFilterCountryClearButton;
    this.companiesFilterCountryLabel = companiesFilterCountryLabel;
    this.companiesFilterFavorites = companiesFilterFavorites;
    this.companiesFilterGics = companiesFilterGics;
    this.companiesFilterGicsClearButton = companiesFilterGicsClearButton;
    this.companiesFilterGicsLabel = companiesFilterGicsLabel;
    this.companiesFilterTitle = companiesFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached, so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own root rather than
    // parent; parent only supplies layout parameters, and the attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.companies_filter_layout, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException;
    // the view is added before bind runs, so a failed lookup still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesFilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands at the
    // throw below with id still holding the id that failed. For example, if the country spinner
    // and the gics spinner are both absent, the break after the country lookup fires first, so
    // only the country id is reported.
    missingId: {
      id = R.id.companies_filter_confirm_button;
      TextView companiesFilterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterConfirmButton == null) {
        break missingId;
      }

      id = R.id.companies_filter_country;
      Spinner companiesFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterCountry == null) {
        break missingId;
      }

      id = R.id.companies_filter_country_clear_button;
      ImageView companiesFilterCountryClearButton = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterCountryClearButton == null) {
        break missingId;
      }

      id = R.id.companies_filter_country_label;
      TextView companiesFilterCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterCountryLabel == null) {
        break missingId;
      }

      id = R.id.companies_filter_favorites;
      CheckBox companiesFilterFavorites = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterFavorites == null) {
        break missingId;
      }

      id = R.id.companies_filter_gics;
      Spinner companiesFilterGics = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterGics == null) {
        break missingId;
      }

      id = R.id.companies_filter_gics_clear_button;
      ImageView companiesFilterGicsClearButton = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterGicsClearButton == null) {
        break missingId;
      }

      id = R.id.companies_filter_gics_label;
      TextView companiesFilterGicsLabel = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterGicsLabel == null) {
        break missingId;
      }

      id = R.id.companies_filter_title;
      TextView companiesFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (companiesFilterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new CompaniesFilterLayoutBinding((ConstraintLayout) rootView,
          companiesFilterConfirmButton, companiesFilterCountry, companiesFilterCountryClearButton,
          companiesFilterCountryLabel, companiesFilterFavorites, companiesFilterGics,
          companiesFilterGicsClearButton, companiesFilterGicsLabel, companiesFilterTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
