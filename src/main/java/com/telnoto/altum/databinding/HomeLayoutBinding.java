package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * Binds home_layout. Four fields are nested bindings for included layouts, so each included layout
 * is bound as soon as its root view is found.
 */
public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CompaniesSampleViewBinding homeCompaniesSampleView;

  @NonNull
  public final CountriesSampleViewBinding homeCountriesSampleView;

  @NonNull
  public final HomeNoveltiesContainerViewBinding homeNoveltiesContainerView;

  @NonNull
  public final NestedScrollView homeScrollContainer;

  @NonNull
  public final HomeSurveysContainerViewBinding homeSurveysContainerView;

  private HomeLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CompaniesSampleViewBinding homeCompaniesSampleView,
      @NonNull CountriesSampleViewBinding homeCountriesSampleView,
      @NonNull HomeNoveltiesContainerViewBinding homeNoveltiesContainerView,
      @NonNull NestedScrollView homeScrollContainer,
      @NonNull HomeSurveysContainerViewBinding homeSurveysContainerView) {
    this.rootView = rootView;
    this.homeCompaniesSampleView = homeCompaniesSampleView;
    this.homeCountriesSampleView = homeCountriesSampleView;
    this.homeNoveltiesContainerView = homeNoveltiesContainerView;
    this.homeScrollContainer = homeScrollContainer;
    this.homeSurveysContainerView = homeSurveysContainerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when it is not attached; attaching happens only below.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing.
      id = R.id.home_companies_sample_view;
      View homeCompaniesSampleView = ViewBindings.findChildViewById(rootView, id);
      if (homeCompaniesSampleView == null) {
        break missingId;
      }
      // Anything CompaniesSampleViewBinding.bind throws propagates as is, before the remaining ids
      // are checked and without the missing-id message below.
      CompaniesSampleViewBinding binding_homeCompaniesSampleView = CompaniesSampleViewBinding.bind(homeCompaniesSampleView);

      id = R.id.home_countries_sample_view;
      View homeCountriesSampleView = ViewBindings.findChildViewById(rootView, id);
      if (homeCountriesSampleView == null) {
        break missingId;
      }
      CountriesSampleViewBinding binding_homeCountriesSampleView = CountriesSampleViewBinding.bind(homeCountriesSampleView);

      id = R.id.home_novelties_container_view;
      View homeNoveltiesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNoveltiesContainerView == null) {
        break missingId;
      }
      HomeNoveltiesContainerViewBinding binding_homeNoveltiesContainerView = HomeNoveltiesContainerViewBinding.bind(homeNoveltiesContainerView);

      // The scroll container is the root itself, so it needs no lookup or null check; this field
      // and getRoot() return the same object.
      NestedScrollView homeScrollContainer = (NestedScrollView) rootView;

      id = R.id.home_surveys_container_view;
      View homeSurveysContainerView = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysContainerView == null) {
        break missingId;
      }
      HomeSurveysContainerViewBinding binding_homeSurveysContainerView = HomeSurveysContainerViewBinding.bind(homeSurveysContainerView);

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new HomeLayoutBinding((NestedScrollView) rootView, binding_homeCompaniesSampleView,
          binding_homeCountriesSampleView, binding_homeNoveltiesContainerView, homeScrollContainer,
          binding_homeSurveysContainerView);
    }
    // Reached only through a break, so id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
