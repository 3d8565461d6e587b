/*
 * Holds typed references to the five child views of the companies_layout resource under a
 * ConstraintLayout root: a RecyclerView, a SwipeRefreshLayout, an EditText and two
 * ConstraintLayout Layer helpers. Either inflate overload inflates the layout and hands its root
 * to bind. bind resolves each child by id and only then builds the binding, so no field is ever
 * null.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CompaniesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companiesList;

  /**
   * Layer is a ConstraintLayout helper that is itself a view, so it is looked up and stored like
   * the other children.
   */
  @NonNull
  public final Layer companiesListGroup;

  @NonNull
  public final Layer companiesMapGroup;

  @NonNull
  public final SwipeRefreshLayout companiesRefreshContainer;

  @NonNull
  public final EditText companiesSearchInput;

  private CompaniesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companiesList, @NonNull Layer companiesListGroup,
      @NonNull Layer companiesMapGroup, @NonNull SwipeRefreshLayout companiesRefreshContainer,
      @NonNull EditText companiesSearchInput) {
    this.rootView = rootView;
    this.companiesList = companiesList;
    this.companiesListGroup = companiesListGroup;
    this.companiesMapGroup = companiesMapGroup;
    this.companiesRefreshContainer = companiesRefreshContainer;
    this.companiesSearchInput = companiesSearchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. Attaching, if requested, is done separately, so the result is still
    // the layout root.
    View root = inflater.inflate(R.layout.companies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup starts from rootView, not from another child already found, so the list is
    // searched for on its own even though a refresh container is also bound. Any null result
    // breaks out to the throw with id set to that lookup's id.
    missingId: {
      id = R.id.companies_list;
      RecyclerView companiesList = ViewBindings.findChildViewById(rootView, id);
      if (companiesList == null) {
        break missingId;
      }

      id = R.id.companies_list_group;
      Layer companiesListGroup = ViewBindings.findChildViewById(rootView, id);
      if (companiesListGroup == null) {
        break missingId;
      }

      id = R.id.companies_map_group;
      Layer companiesMapGroup = ViewBindings.findChildViewById(rootView, id);
      if (companiesMapGroup == null) {
        break missingId;
      }

      id = R.id.companies_refresh_container;
      SwipeRefreshLayout companiesRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (companiesRefreshContainer == null) {
        break missingId;
      }

      id = R.id.companies_search_input;
      EditText companiesSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (companiesSearchInput == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new CompaniesLayoutBinding((ConstraintLayout) rootView, companiesList,
          companiesListGroup, companiesMapGroup, companiesRefreshContainer, companiesSearchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
