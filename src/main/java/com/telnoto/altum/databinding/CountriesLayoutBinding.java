/*
 * Binds the countries_layout screen: a ConstraintLayout root holding fifteen required views, among
 * them a RecyclerView, a WebView, a Spinner, an EditText, a SwipeRefreshLayout, two constraint
 * Layer helpers, a LinearLayout, a HorizontalScrollView and six CheckBoxes. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves every view by id before the constructor runs, so a binding exists only when all
 * fifteen were found, and its final public fields never change afterwards.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CountriesLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up by id, since it is the view
   * handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countriesList;

  /**
   * Layer is a ConstraintLayout helper rather than a container of its own children; bind still
   * treats its id as required, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Layer countriesListGroup;

  @NonNull
  public final WebView countriesMapContainer;

  @NonNull
  public final Spinner countriesMapFilter;

  @NonNull
  public final Layer countriesMapGroup;

  @NonNull
  public final SwipeRefreshLayout countriesRefreshContainer;

  @NonNull
  public final EditText countriesSearchInput;

  /**
   * One CheckBox field per tag id follows; each is resolved separately, so dropping any single one
   * from the layout makes bind throw, and the binding never holds a partial set.
   */
  @NonNull
  public final CheckBox countriesTagAttacks;

  @NonNull
  public final CheckBox countriesTagDiscrimination;

  @NonNull
  public final CheckBox countriesTagMurders;

  @NonNull
  public final CheckBox countriesTagProfanations;

  @NonNull
  public final CheckBox countriesTagVandalism;

  @NonNull
  public final CheckBox countriesTagViolence;

  @NonNull
  public final LinearLayout countriesTagsContainer;

  @NonNull
  public final HorizontalScrollView countriesTagsScroll;

  /**
   * Private, so a binding can only be created through bind, which has checked every argument for
   * null before calling it.
   */
  private CountriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countriesList, @NonNull Layer countriesListGroup,
      @NonNull WebView countriesMapContainer, @NonNull Spinner countriesMapFilter,
      @NonNull Layer countriesMapGroup, @NonNull SwipeRefreshLayout countriesRefreshContainer,
      @NonNull EditText countriesSearchInput, @NonNull CheckBox countriesTagAttacks,
      @NonNull CheckBox countriesTagDiscrimination, @NonNull CheckBox countriesTagMurders,
      @NonNull CheckBox countriesTagProfanations, @NonNull CheckBox countriesTagVandalism,
      @NonNull CheckBox countriesTagViolence, @NonNull LinearLayout countriesTagsContainer,
      @NonNull HorizontalScrollView countriesTagsScroll) {
    this.rootView = rootView;
    this.countriesList = countriesList;
    this.countriesListGroup = countriesListGroup;
    this.countriesMapContainer = countriesMapContainer;
    this.countriesMapFilter = countriesMapFilter;
    this.countriesMapGroup = countriesMapGroup;
    this.countriesRefreshContainer = countriesRefreshContainer;
    this.countriesSearchInput = countriesSearchInput;
    this.countriesTagAttacks = countriesTagAttacks;
    this.countriesTagDiscrimination = countriesTagDiscrimination;
    this.countriesTagMurders = countriesTagMurders;
    this.countriesTagProfanations = countriesTagProfanations;
    this.countriesTagVandalism = countriesTagVandalism;
    this.countriesTagViolence = countriesTagViolence;
    this.countriesTagsContainer = countriesTagsContainer;
    this.countriesTagsScroll = countriesTagsScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not turned into LayoutParams, so the
   * caller must set params when placing the root in a container.
   */
  @NonNull
  public static CountriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and, only when attachToParent is true, added with addView
   * afterwards; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static CountriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Views are checked in the order below and the first null ends the block; if both
    // countries_tag_murders and countries_tags_scroll are absent, the break happens at the murders
    // lookup, so only that name reaches the message and the later ids are never searched.
    missingId: {
      id = R.id.countries_list;
      RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      id = R.id.countries_list_group;
      Layer countriesListGroup = ViewBindings.findChildViewById(rootView, id);
      if (countriesListGroup == null) {
        break missingId;
      }

      id = R.id.countries_map_container;
      WebView countriesMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesMapContainer == null) {
        break missingId;
      }

      id = R.id.countries_map_filter;
      Spinner countriesMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (countriesMapFilter == null) {
        break missingId;
      }

      id = R.id.countries_map_group;
      Layer countriesMapGroup = ViewBindings.findChildViewById(rootView, id);
      if (countriesMapGroup == null) {
        break missingId;
      }

      id = R.id.countries_refresh_container;
      SwipeRefreshLayout countriesRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesRefreshContainer == null) {
        break missingId;
      }

      id = R.id.countries_search_input;
      EditText countriesSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (countriesSearchInput == null) {
        break missingId;
      }

      id = R.id.countries_tag_attacks;
      CheckBox countriesTagAttacks = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagAttacks == null) {
        break missingId;
      }

      id = R.id.countries_tag_discrimination;
      CheckBox countriesTagDiscrimination = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagDiscrimination == null) {
        break missingId;
      }

      id = R.id.countries_tag_murders;
      CheckBox countriesTagMurders = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagMurders == null) {
        break missingId;
      }

      id = R.id.countries_tag_profanations;
      CheckBox countriesTagProfanations = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagProfanations == null) {
        break missingId;
      }

      id = R.id.countries_tag_vandalism;
      CheckBox countriesTagVandalism = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagVandalism == null) {
        break missingId;
      }

      id = R.id.countries_tag_violence;
      CheckBox countriesTagViolence = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagViolence == null) {
        break missingId;
      }

      id = R.id.countries_tags_container;
      LinearLayout countriesTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagsContainer == null) {
        break missingId;
      }

      id = R.id.countries_tags_scroll;
      HorizontalScrollView countriesTagsScroll = ViewBindings.findChildViewById(rootView, id);
      if (countriesTagsScroll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after every lookup has already succeeded.
      return new CountriesLayoutBinding((ConstraintLayout) rootView, countriesList,
          countriesListGroup, countriesMapContainer, countriesMapFilter, countriesMapGroup,
          countriesRefreshContainer, countriesSearchInput, countriesTagAttacks,
          countriesTagDiscrimination, countriesTagMurders, countriesTagProfanations,
          countriesTagVandalism, countriesTagViolence, countriesTagsContainer,
          countriesTagsScroll);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which layout view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
