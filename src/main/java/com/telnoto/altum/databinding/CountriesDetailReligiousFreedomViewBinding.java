/*
 * Binds the religious freedom section of a country's detail screen, rooted in a NestedScrollView,
 * to its text views, scale image, a ConstraintLayout Flow helper and a nested graph binding.
 * Whether the layout is inflated here or an existing view is passed in, bind does the work. It
 * resolves each id in a fixed order, stops at the first missing one and throws a
 * NullPointerException naming it, and otherwise passes every reference to the private constructor.
 * CountriesDetailLayoutBinding calls bind on its countries_detail_religious_freedom_view child, so
 * that child must be a NestedScrollView carrying all of these ids.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * Instances exist only through bind, so every field, including the nested graph binding, is set
 * and non-null.
 */
public final class CountriesDetailReligiousFreedomViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references rather than holding
   * them as children; bind still treats it as required like any other view.
   */
  @NonNull
  public final Flow breachesContainer;

  @NonNull
  public final TextView religiousFreedomAttacks;

  @NonNull
  public final TextView religiousFreedomDiscrimination;

  /**
   * Nested binding for the graph section, wrapping the child found under religious_freedom_graph.
   */
  @NonNull
  public final ReligiousGraphViewBinding religiousFreedomGraph;

  @NonNull
  public final TextView religiousFreedomLabel;

  @NonNull
  public final TextView religiousFreedomLaw;

  @NonNull
  public final TextView religiousFreedomLawLabel;

  @NonNull
  public final TextView religiousFreedomLawLink;

  @NonNull
  public final TextView religiousFreedomMurders;

  @NonNull
  public final TextView religiousFreedomProfanations;

  @NonNull
  public final TextView religiousFreedomReportLink;

  @NonNull
  public final ImageView religiousFreedomScale;

  @NonNull
  public final TextView religiousFreedomVandalism;

  @NonNull
  public final TextView religiousFreedomViolence;

  /**
   * Private; stores each reference as passed, and bind supplies them in the same order as the
   * fields.
   */
  private CountriesDetailReligiousFreedomViewBinding(@NonNull NestedScrollView rootView,
      @NonNull Flow breachesContainer, @NonNull TextView religiousFreedomAttacks,
      @NonNull TextView religiousFreedomDiscrimination,
      @NonNull ReligiousGraphViewBinding religiousFreedomGraph,
      @NonNull TextView religiousFreedomLabel, @NonNull TextView religiousFreedomLaw,
      @NonNull TextView religiousFreedomLawLabel, @NonNull TextView religiousFreedomLawLink,
      @NonNull TextView religiousFreedomMurders, @NonNull TextView religiousFreedomProfanations,
      @NonNull TextView religiousFreedomReportLink, @NonNull ImageView religiousFreedomScale,
      @NonNull TextView religiousFreedomVandalism, @NonNull TextView religiousFreedomViolence) {
    this.rootView = rootView;
    this.breachesContainer = breachesContainer;
    this.religiousFreedomAttacks = religiousFreedomAttacks;
    this.religiousFreedomDiscrimination = religiousFreedomDiscrimination;
    this.religiousFreedomGraph = religiousFreedomGraph;
    this.religiousFreedomLabel = religiousFreedomLabel;
    this.religiousFreedomLaw = religiousFreedomLaw;
    this.religiousFreedomLawLabel = religiousFreedomLawLabel;
    this.religiousFreedomLawLink = religiousFreedomLawLink;
    this.religiousFreedomMurders = religiousFreedomMurders;
    this.religiousFreedomProfanations = religiousFreedomProfanations;
    this.religiousFreedomReportLink = religiousFreedomReportLink;
    this.religiousFreedomScale = religiousFreedomScale;
    this.religiousFreedomVandalism = religiousFreedomVandalism;
    this.religiousFreedomViolence = religiousFreedomViolence;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root comes back detached, and its XML layout_* attributes are not
   * applied against a container.
   */
  @NonNull
  public static CountriesDetailReligiousFreedomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for LayoutParams during inflation, then attaches with addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CountriesDetailReligiousFreedomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_detail_religious_freedom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesDetailReligiousFreedomViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.breaches_container;
      Flow breachesContainer = ViewBindings.findChildViewById(rootView, id);
      if (breachesContainer == null) {
        break missingId;
      }

      id = R.id.religious_freedom_attacks;
      TextView religiousFreedomAttacks = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomAttacks == null) {
        break missingId;
      }

      id = R.id.religious_freedom_discrimination;
      TextView religiousFreedomDiscrimination = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomDiscrimination == null) {
        break missingId;
      }

      // Looked up as a plain View because only its nested binding is stored.
      // ReligiousGraphViewBinding.bind runs before the remaining ids are checked.
      id = R.id.religious_freedom_graph;
      View religiousFreedomGraph = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomGraph == null) {
        break missingId;
      }
      ReligiousGraphViewBinding binding_religiousFreedomGraph = ReligiousGraphViewBinding.bind(religiousFreedomGraph);

      id = R.id.religious_freedom_label;
      TextView religiousFreedomLabel = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomLabel == null) {
        break missingId;
      }

      id = R.id.religious_freedom_law;
      TextView religiousFreedomLaw = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomLaw == null) {
        break missingId;
      }

      id = R.id.religious_freedom_law_label;
      TextView religiousFreedomLawLabel = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomLawLabel == null) {
        break missingId;
      }

      id = R.id.religious_freedom_law_link;
      TextView religiousFreedomLawLink = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomLawLink == null) {
        break missingId;
      }

      id = R.id.religious_freedom_murders;
      TextView religiousFreedomMurders = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomMurders == null) {
        break missingId;
      }

      id = R.id.religious_freedom_profanations;
      TextView religiousFreedomProfanations = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomProfanations == null) {
        break missingId;
      }

      id = R.id.religious_freedom_report_link;
      TextView religiousFreedomReportLink = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomReportLink == null) {
        break missingId;
      }

      id = R.id.religious_freedom_scale;
      ImageView religiousFreedomScale = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomScale == null) {
        break missingId;
      }

      id = R.id.religious_freedom_vandalism;
      TextView religiousFreedomVandalism = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomVandalism == null) {
        break missingId;
      }

      id = R.id.religious_freedom_violence;
      TextView religiousFreedomViolence = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomViolence == null) {
        break missingId;
      }

      return new CountriesDetailReligiousFreedomViewBinding((NestedScrollView) rootView,
          breachesContainer, religiousFreedomAttacks, religiousFreedomDiscrimination,
          binding_religiousFreedomGraph, religiousFreedomLabel, religiousFreedomLaw,
          religiousFreedomLawLabel, religiousFreedomLawLink, religiousFreedomMurders,
          religiousFreedomProfanations, religiousFreedomReportLink, religiousFreedomScale,
          religiousFreedomVandalism, religiousFreedomViolence);
    }
    // Reachable only by a break. For example, if religious_freedom_scale is absent but every
    // earlier id was found, getResourceName turns that id into a name ending in
    // id/religious_freedom_scale for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
