/*
 * Binds a country's general-detail layout, rooted in a NestedScrollView, to typed references for
 * its text, image, card and guideline views, and to nested bindings for the companies sample and
 * HDI graph sections. Callers either inflate the layout through an inflate method or pass an
 * existing root to bind. Both paths end in bind, which looks up each id in a fixed order and
 * builds the instance only when every view is present. The first absent id stops binding with a
 * NullPointerException naming that resource, so a partly filled binding is never returned.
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

/**
 * Instances come only from the private constructor, which only bind calls after every lookup
 * succeeds, so each public field is non-null for the binding's life.
 */
public final class CountriesDetailGeneralViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding for the companies sample section rather than the raw view, built from the
   * child found under companies_sample_view.
   */
  @NonNull
  public final CompaniesSampleViewBinding companiesSampleView;

  @NonNull
  public final TextView continent;

  @NonNull
  public final TextView continentLabel;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView gini;

  @NonNull
  public final TextView giniLabel;

  @NonNull
  public final TextView giniRanking;

  @NonNull
  public final TextView hdi;

  @NonNull
  public final HdiGraphViewBinding hdiGraph;

  @NonNull
  public final TextView hdiLabel;

  @NonNull
  public final TextView hdiRanking;

  @NonNull
  public final MaterialCardView mapContainer;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView population;

  @NonNull
  public final TextView populationLabel;

  /**
   * Private so that bind is the only creator; it stores each argument as given, in the order bind
   * passes them.
   */
  private CountriesDetailGeneralViewBinding(@NonNull NestedScrollView rootView,
      @NonNull CompaniesSampleViewBinding companiesSampleView, @NonNull TextView continent,
      @NonNull TextView continentLabel, @NonNull ImageView flag, @NonNull TextView gini,
      @NonNull TextView giniLabel, @NonNull TextView giniRanking, @NonNull TextView hdi,
      @NonNull HdiGraphViewBinding hdiGraph, @NonNull TextView hdiLabel,
      @NonNull TextView hdiRanking, @NonNull MaterialCardView mapContainer,
      @NonNull Guideline middleGuideline, @NonNull TextView population,
      @NonNull TextView populationLabel) {
    this.rootView = rootView;
    this.companiesSampleView = companiesSampleView;
    this.continent = continent;
    this.continentLabel = continentLabel;
    this.flag = flag;
    this.gini = gini;
    this.giniLabel = giniLabel;
    this.giniRanking = giniRanking;
    this.hdi = hdi;
    this.hdiGraph = hdiGraph;
    this.hdiLabel = hdiLabel;
    this.hdiRanking = hdiRanking;
    this.mapContainer = mapContainer;
    this.middleGuideline = middleGuideline;
    this.population = population;
    this.populationLabel = populationLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_* attributes are not resolved against any
   * container, and the root comes back detached.
   */
  @NonNull
  public static CountriesDetailGeneralViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams, but never lets the
   * inflater attach. Attaching happens here through addView, and only when attachToParent is true,
   * which then requires a non-null parent. Because addView runs before bind, the root stays inside
   * parent even if bind then throws.
   */
  @NonNull
  public static CountriesDetailGeneralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_detail_general_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws. rootView must be a NestedScrollView, or the cast in the
   * return fails with ClassCastException.
   */
  @NonNull
  public static CountriesDetailGeneralViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The block leaves normally only through its closing return, so control reaches the code after
    // it only by a break, with id set to the view that was not found. For example, if flag and
    // gini are both absent, lookups stop at flag and the message names flag.
    missingId: {
      id = R.id.companies_sample_view;
      View companiesSampleView = ViewBindings.findChildViewById(rootView, id);
      if (companiesSampleView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later id is
      // checked.
      CompaniesSampleViewBinding binding_companiesSampleView = CompaniesSampleViewBinding.bind(companiesSampleView);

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

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.gini;
      TextView gini = ViewBindings.findChildViewById(rootView, id);
      if (gini == null) {
        break missingId;
      }

      id = R.id.gini_label;
      TextView giniLabel = ViewBindings.findChildViewById(rootView, id);
      if (giniLabel == null) {
        break missingId;
      }

      id = R.id.gini_ranking;
      TextView giniRanking = ViewBindings.findChildViewById(rootView, id);
      if (giniRanking == null) {
        break missingId;
      }

      id = R.id.hdi;
      TextView hdi = ViewBindings.findChildViewById(rootView, id);
      if (hdi == null) {
        break missingId;
      }

      id = R.id.hdi_graph;
      View hdiGraph = ViewBindings.findChildViewById(rootView, id);
      if (hdiGraph == null) {
        break missingId;
      }
      HdiGraphViewBinding binding_hdiGraph = HdiGraphViewBinding.bind(hdiGraph);

      id = R.id.hdi_label;
      TextView hdiLabel = ViewBindings.findChildViewById(rootView, id);
      if (hdiLabel == null) {
        break missingId;
      }

      id = R.id.hdi_ranking;
      TextView hdiRanking = ViewBindings.findChildViewById(rootView, id);
      if (hdiRanking == null) {
        break missingId;
      }

      id = R.id.map_container;
      MaterialCardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.population;
      TextView population = ViewBindings.findChildViewById(rootView, id);
      if (population == null) {
        break missingId;
      }

      id = R.id.population_label;
      TextView populationLabel = ViewBindings.findChildViewById(rootView, id);
      if (populationLabel == null) {
        break missingId;
      }

      return new CountriesDetailGeneralViewBinding((NestedScrollView) rootView,
          binding_companiesSampleView, continent, continentLabel, flag, gini, giniLabel,
          giniRanking, hdi, binding_hdiGraph, hdiLabel, hdiRanking, mapContainer, middleGuideline,
          population, populationLabel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, such as one
    // ending in id/continent, for the message. The String may reuse the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
