/*
 * Exposes the 17 children of the companies_detail_general_view layout, whose root is a
 * NestedScrollView, as typed final fields. The inflate methods inflate that layout, optionally add
 * it to a parent and pass the root to bind. bind can also be called on a view inflated elsewhere,
 * as CompaniesDetailLayoutBinding does for its included general section. bind builds an instance
 * only after every child has been found, so a returned binding never holds a null field. Several
 * value views have a matching label field, for example country and countryLabel.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telnoto.altum.R;

public final class CompaniesDetailGeneralViewBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so the layout's root must be one; getRoot returns
   * this object unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView continent;

  @NonNull
  public final TextView continentLabel;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView gics;

  @NonNull
  public final TextView gicsLabel;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextView industryGroup;

  @NonNull
  public final TextView industryGroupLabel;

  @NonNull
  public final TextView industryLabel;

  @NonNull
  public final ImageView logo;

  /**
   * Held as a MaterialCardView; nothing in this class adds content to it.
   */
  @NonNull
  public final MaterialCardView mapContainer;

  @NonNull
  public final TextView marketSize;

  @NonNull
  public final TextView marketSizeTitle;

  /**
   * Guideline is a ConstraintLayout positioning helper, yet bind still requires it to be found, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middleGuideline;

  private CompaniesDetailGeneralViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView continent, @NonNull TextView continentLabel, @NonNull TextView country,
      @NonNull TextView countryLabel, @NonNull TextView description,
      @NonNull TextView descriptionLabel, @NonNull TextView gics, @NonNull TextView gicsLabel,
      @NonNull TextView industry, @NonNull TextView industryGroup,
      @NonNull TextView industryGroupLabel, @NonNull TextView industryLabel,
      @NonNull ImageView logo, @NonNull MaterialCardView mapContainer,
      @NonNull TextView marketSize, @NonNull TextView marketSizeTitle,
      @NonNull Guideline middleGuideline) {
    // Reached only from bind once every lookup has succeeded; each argument is stored as given.
    this.rootView = rootView;
    this.continent = continent;
    this.continentLabel = continentLabel;
    this.country = country;
    this.countryLabel = countryLabel;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.gics = gics;
    this.gicsLabel = gicsLabel;
    this.industry = industry;
    this.industryGroup = industryGroup;
    this.industryGroupLabel = industryGroupLabel;
    this.industryLabel = industryLabel;
    this.logo = logo;
    this.mapContainer = mapContainer;
    this.marketSize = marketSize;
    this.marketSizeTitle = marketSizeTitle;
    this.middleGuideline = middleGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesDetailGeneralViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesDetailGeneralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params for root; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.companies_detail_general_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesDetailGeneralViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the ID names, which decides which ID is reported when
      // more than one view is missing.
      id = R.id.continent;
      TextView continent = ViewBindings.findChildViewById(rootView, id);
      if (continent == null) {
        break missingId;
      }

      id = R.id.continent_label;
      TextView continentLabel = ViewBindings.findChildViewById(rootView, id);
      if (continentLabel == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.gics;
      TextView gics = ViewBindings.findChildViewById(rootView, id);
      if (gics == null) {
        break missingId;
      }

      id = R.id.gics_label;
      TextView gicsLabel = ViewBindings.findChildViewById(rootView, id);
      if (gicsLabel == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industry_group;
      TextView industryGroup = ViewBindings.findChildViewById(rootView, id);
      if (industryGroup == null) {
        break missingId;
      }

      id = R.id.industry_group_label;
      TextView industryGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (industryGroupLabel == null) {
        break missingId;
      }

      id = R.id.industry_label;
      TextView industryLabel = ViewBindings.findChildViewById(rootView, id);
      if (industryLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      // The generic return type comes from the variable, so a view of another class under logo
      // fails with ClassCastException, not a null result.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.map_container;
      MaterialCardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.market_size;
      TextView marketSize = ViewBindings.findChildViewById(rootView, id);
      if (marketSize == null) {
        break missingId;
      }

      id = R.id.market_size_title;
      TextView marketSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketSizeTitle == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // All 17 lookups succeeded at this point; a root that is not a NestedScrollView fails this
      // cast with ClassCastException.
      return new CompaniesDetailGeneralViewBinding((NestedScrollView) rootView, continent,
          continentLabel, country, countryLabel, description, descriptionLabel, gics, gicsLabel,
          industry, industryGroup, industryGroupLabel, industryLabel, logo, mapContainer, marketSize,
          marketSizeTitle, middleGuideline);
    }
    // For a missing map_container the resource name has the form package:id/map_container, and it
    // is appended to the fixed message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
