/*
 * Binds the country detail screen's LinearLayout root to its TabLayout and to three section
 * bindings, one each for the abortion, general and religious freedom views. bind resolves the
 * sections first and the tab container last, wrapping each section's view in its own binding
 * class. It returns an instance only when all four are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telnoto.altum.R;

public final class CountriesDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountriesDetailAbortionViewBinding countriesDetailAbortionView;

  /**
   * Built by CountriesDetailGeneralViewBinding.bind, so the view with id
   * countries_detail_general_view must itself be a NestedScrollView containing every view that
   * binding requires.
   */
  @NonNull
  public final CountriesDetailGeneralViewBinding countriesDetailGeneralView;

  /**
   * Built the same way by CountriesDetailReligiousFreedomViewBinding.bind, which likewise casts
   * its root to NestedScrollView.
   */
  @NonNull
  public final CountriesDetailReligiousFreedomViewBinding countriesDetailReligiousFreedomView;

  @NonNull
  public final TabLayout countriesDetailTabContainer;

  private CountriesDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountriesDetailAbortionViewBinding countriesDetailAbortionView,
      @NonNull CountriesDetailGeneralViewBinding countriesDetailGeneralView,
      @NonNull CountriesDetailReligiousFreedomViewBinding countriesDetailReligiousFreedomView,
      @NonNull TabLayout countriesDetailTabContainer) {
    this.rootView = rootView;
    this.countriesDetailAbortionView = countriesDetailAbortionView;
    this.countriesDetailGeneralView = countriesDetailGeneralView;
    this.countriesDetailReligiousFreedomView = countriesDetailReligiousFreedomView;
    this.countriesDetailTabContainer = countriesDetailTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build LayoutParams without
    // attaching. addView below attaches only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.countries_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.countries_detail_abortion_view;
      View countriesDetailAbortionView = ViewBindings.findChildViewById(rootView, id);
      if (countriesDetailAbortionView == null) {
        break missingId;
      }
      CountriesDetailAbortionViewBinding binding_countriesDetailAbortionView = CountriesDetailAbortionViewBinding.bind(countriesDetailAbortionView);

      id = R.id.countries_detail_general_view;
      View countriesDetailGeneralView = ViewBindings.findChildViewById(rootView, id);
      if (countriesDetailGeneralView == null) {
        break missingId;
      }
      CountriesDetailGeneralViewBinding binding_countriesDetailGeneralView = CountriesDetailGeneralViewBinding.bind(countriesDetailGeneralView);

      id = R.id.countries_detail_religious_freedom_view;
      View countriesDetailReligiousFreedomView = ViewBindings.findChildViewById(rootView, id);
      if (countriesDetailReligiousFreedomView == null) {
        break missingId;
      }
      CountriesDetailReligiousFreedomViewBinding binding_countriesDetailReligiousFreedomView = CountriesDetailReligiousFreedomViewBinding.bind(countriesDetailReligiousFreedomView);

      id = R.id.countries_detail_tab_container;
      TabLayout countriesDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesDetailTabContainer == null) {
        break missingId;
      }

      return new CountriesDetailLayoutBinding((LinearLayout) rootView,
          binding_countriesDetailAbortionView, binding_countriesDetailGeneralView,
          binding_countriesDetailReligiousFreedomView, countriesDetailTabContainer);
    }
    // Reached only through a break, with id set to the first absent view. For example, a layout
    // that has all three sections but no tab container reports countries_detail_tab_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
