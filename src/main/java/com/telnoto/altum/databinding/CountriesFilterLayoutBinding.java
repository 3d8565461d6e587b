/*
 * Binds the countries filter panel, a ConstraintLayout root, to its controls: continent, abortion
 * and religious freedom spinners, each paired with a label and a clear-button image, plus a
 * favorites checkbox, a title and a confirm text view. inflate creates the layout and hands it to
 * bind. bind resolves every id in a fixed order, throws a NullPointerException naming the first
 * one absent, and otherwise builds the instance through the private constructor. Every view here
 * is a plain widget looked up directly, with no nested binding classes.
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

/**
 * Each public field is final and set only through bind after its null check, so every field is
 * non-null and lies under the root returned by getRoot.
 */
public final class CountriesFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner countriesFilterAbortion;

  @NonNull
  public final ImageView countriesFilterAbortionClearButton;

  @NonNull
  public final TextView countriesFilterAbortionLabel;

  /**
   * Typed as TextView, so the layout's confirm control must be a TextView or subclass; any other
   * widget class makes bind throw ClassCastException at this lookup.
   */
  @NonNull
  public final TextView countriesFilterConfirmButton;

  @NonNull
  public final Spinner countriesFilterContinent;

  @NonNull
  public final ImageView countriesFilterContinentClearButton;

  @NonNull
  public final TextView countriesFilterContinentLabel;

  @NonNull
  public final CheckBox countriesFilterFavorites;

  @NonNull
  public final Spinner countriesFilterReligiousFreedom;

  @NonNull
  public final ImageView countriesFilterReligiousFreedomClearButton;

  @NonNull
  public final TextView countriesFilterReligiousFreedomLabel;

  @NonNull
  public final TextView countriesFilterTitle;

  /**
   * Private; bind is the only caller and passes the references in field order.
   */
  private CountriesFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner countriesFilterAbortion, @NonNull ImageView countriesFilterAbortionClearButton,
      @NonNull TextView countriesFilterAbortionLabel,
      @NonNull TextView countriesFilterConfirmButton, @NonNull Spinner countriesFilterContinent,
      @NonNull ImageView countriesFilterContinentClearButton,
      @NonNull TextView countriesFilterContinentLabel, @NonNull CheckBox countriesFilterFavorites,
      @NonNull Spinner countriesFilterReligiousFreedom,
      @NonNull ImageView countriesFilterReligiousFreedomClearButton,
      @NonNull TextView countriesFilterReligiousFreedomLabel,
      @NonNull TextView countriesFilterTitle) {
    this.rootView = rootView;
    this.countriesFilterAbortion = countriesFilterAbortion;
    this.countriesFilterAbortionClearButton = countriesFilterAbortionClearButton;
    this.countriesFilterAbortionLabel = countriesFilterAbortionLabel;
    this.countriesFilterConfirmButton = countriesFilterConfirmButton;
    this.countriesFilterContinent = countriesFilterContinent;
    this.countriesFilterContinentClearButton = countriesFilterContinentClearButton;
    this.countriesFilterContinentLabel = countriesFilterContinentLabel;
    this.countriesFilterFavorites = countriesFilterFavorites;
    this.countriesFilterReligiousFreedom = countriesFilterReligiousFreedom;
    this.countriesFilterReligiousFreedomClearButton = countriesFilterReligiousFreedomClearButton;
    this.countriesFilterReligiousFreedomLabel = countriesFilterReligiousFreedomLabel;
    this.countriesFilterTitle = countriesFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root comes back unattached, and its layout_* attributes are not resolved.
   */
  @NonNull
  public static CountriesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when a parent is given, so any attaching is done by addView
   * here. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CountriesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesFilterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Each spinner is checked before its clear button and label, so a group missing all three
      // reports the spinner's id.
      id = R.id.countries_filter_abortion;
      Spinner countriesFilterAbortion = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterAbortion == null) {
        break missingId;
      }

      id = R.id.countries_filter_abortion_clear_button;
      ImageView countriesFilterAbortionClearButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterAbortionClearButton == null) {
        break missingId;
      }

      id = R.id.countries_filter_abortion_label;
      TextView countriesFilterAbortionLabel = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterAbortionLabel == null) {
        break missingId;
      }

      id = R.id.countries_filter_confirm_button;
      TextView countriesFilterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterConfirmButton == null) {
        break missingId;
      }

      id = R.id.countries_filter_continent;
      Spinner countriesFilterContinent = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterContinent == null) {
        break missingId;
      }

      id = R.id.countries_filter_continent_clear_button;
      ImageView countriesFilterContinentClearButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterContinentClearButton == null) {
        break missingId;
      }

      id = R.id.countries_filter_continent_label;
      TextView countriesFilterContinentLabel = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterContinentLabel == null) {
        break missingId;
      }

      id = R.id.countries_filter_favorites;
      CheckBox countriesFilterFavorites = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterFavorites == null) {
        break missingId;
      }

      id = R.id.countries_filter_religious_freedom;
      Spinner countriesFilterReligiousFreedom = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterReligiousFreedom == null) {
        break missingId;
      }

      id = R.id.countries_filter_religious_freedom_clear_button;
      ImageView countriesFilterReligiousFreedomClearButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterReligiousFreedomClearButton == null) {
        break missingId;
      }

      id = R.id.countries_filter_religious_freedom_label;
      TextView countriesFilterReligiousFreedomLabel = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterReligiousFreedomLabel == null) {
        break missingId;
      }

      id = R.id.countries_filter_title;
      TextView countriesFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (countriesFilterTitle == null) {
        break missingId;
      }

      return new CountriesFilterLayoutBinding((ConstraintLayout) rootView,
          countriesFilterAbortion, countriesFilterAbortionClearButton,
          countriesFilterAbortionLabel, countriesFilterConfirmButton, countriesFilterContinent,
          countriesFilterContinentClearButton, countriesFilterContinentLabel,
          countriesFilterFavorites, countriesFilterReligiousFreedom,
          countriesFilterReligiousFreedomClearButton, countriesFilterReligiousFreedomLabel,
          countriesFilterTitle);
    }
    // Reached only by a break. For example, if countries_filter_title is the only absent id, every
    // earlier lookup succeeds and the message ends with id/countries_filter_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
