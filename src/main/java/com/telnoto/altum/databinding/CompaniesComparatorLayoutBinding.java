/*
 * Binds companies_comparator_layout, a scrolling screen whose NestedScrollView root holds two
 * company logos and names, a guideline, a container and two included sub-layouts. bind resolves
 * eight ids in order. For the graphs and valuation includes, it first finds the included root as a
 * plain View and then builds a nested binding from it, so callers reach inner views as
 * companiesComparatorGraphsView.expandGraphsButton and the like. A missing id in this list throws
 * a NullPointerException naming it. A missing child inside the graphs include is reported by
 * CompaniesComparatorGraphsViewBinding.bind with its own id.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CompaniesComparatorLayoutBinding implements ViewBinding {
  /**
   * Here the root is a NestedScrollView rather than a ConstraintLayout, so getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A Guideline is an invisible ConstraintLayout helper. Holding it as a field lets its position
   * change at runtime through setGuidelineBegin or setGuidelinePercent.
   */
  @NonNull
  public final Guideline anchor;

  @NonNull
  public final ConstraintLayout companiesComparatorContainer;

  /**
   * A nested binding whose fields are the graph containers and expand button resolved inside the
   * included layout.
   */
  @NonNull
  public final CompaniesComparatorGraphsViewBinding companiesComparatorGraphsView;

  @NonNull
  public final ImageView companiesComparatorLogo1;

  @NonNull
  public final ImageView companiesComparatorLogo2;

  @NonNull
  public final TextView companiesComparatorName1;

  @NonNull
  public final TextView companiesComparatorName2;

  @NonNull
  public final CompaniesComparatorValuationViewBinding companiesComparatorValuationView;

  private CompaniesComparatorLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline anchor, @NonNull ConstraintLayout companiesComparatorContainer,
      @NonNull CompaniesComparatorGraphsViewBinding companiesComparatorGraphsView,
      @NonNull ImageView companiesComparatorLogo1, @NonNull ImageView companiesComparatorLogo2,
      @NonNull TextView companiesComparatorName1, @NonNull TextView companiesComparatorName2,
      @NonNull CompaniesComparatorValuationViewBinding companiesComparatorValuationView) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.companiesComparatorContainer = companiesComparatorContainer;
    this.companiesComparatorGraphsView = companiesComparatorGraphsView;
    this.companiesComparatorLogo1 = companiesComparatorLogo1;
    this.companiesComparatorLogo2 = companiesComparatorLogo2;
    this.companiesComparatorName1 = companiesComparatorName1;
    this.companiesComparatorName2 = companiesComparatorName2;
    this.companiesComparatorValuationView = companiesComparatorValuationView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesComparatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesComparatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.companies_comparator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesComparatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      Guideline anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.companies_comparator_container;
      ConstraintLayout companiesComparatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorContainer == null) {
        break missingId;
      }

      id = R.id.companies_comparator_graphs_view;
      // The include is looked up as a plain View, because only its nested binding knows its inner
      // structure.
      View companiesComparatorGraphsView = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorGraphsView == null) {
        break missingId;
      }
      // Bound at once, before the remaining ids. A defect inside the graphs include is thrown from
      // there, even if later ids such as companies_comparator_logo_1 are also missing.
      CompaniesComparatorGraphsViewBinding binding_companiesComparatorGraphsView = CompaniesComparatorGraphsViewBinding.bind(companiesComparatorGraphsView);

      id = R.id.companies_comparator_logo_1;
      ImageView companiesComparatorLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorLogo1 == null) {
        break missingId;
      }

      id = R.id.companies_comparator_logo_2;
      ImageView companiesComparatorLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorLogo2 == null) {
        break missingId;
      }

      id = R.id.companies_comparator_name_1;
      TextView companiesComparatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorName1 == null) {
        break missingId;
      }

      id = R.id.companies_comparator_name_2;
      TextView companiesComparatorName2 = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorName2 == null) {
        break missingId;
      }

      id = R.id.companies_comparator_valuation_view;
      View companiesComparatorValuationView = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorValuationView == null) {
        break missingId;
      }
      // Built only after all seven lookups above have succeeded.
      CompaniesComparatorValuationViewBinding binding_companiesComparatorValuationView = CompaniesComparatorValuationViewBinding.bind(companiesComparatorValuationView);

      // The cast requires the inflated root to be a NestedScrollView, and any other root type
      // throws ClassCastException here.
      return new CompaniesComparatorLayoutBinding((NestedScrollView) rootView, anchor,
          companiesComparatorContainer, binding_companiesComparatorGraphsView,
          companiesComparatorLogo1, companiesComparatorLogo2, companiesComparatorName1,
          companiesComparatorName2, binding_companiesComparatorValuationView);
    }
    // Reached only by a break. id still holds the lookup that returned null, for example
    // companies_comparator_name_2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
