/*
 * Binds the companies_detail_layout, a LinearLayout that holds a TabLayout and two included
 * sections. bind finds each section's root by ID and passes it at once to
 * CompaniesDetailGeneralViewBinding.bind or CompaniesDetailValuationViewBinding.bind. One call
 * therefore builds the whole tree of bindings, and it throws if any level lacks a required view.
 * The inflate methods inflate the layout, optionally attach it and then defer to bind.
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

public final class CompaniesDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot gives the root of the included general
   * section.
   */
  @NonNull
  public final CompaniesDetailGeneralViewBinding companiesDetailGeneralView;

  @NonNull
  public final TabLayout companiesDetailTabContainer;

  @NonNull
  public final CompaniesDetailValuationViewBinding companiesDetailValuationView;

  private CompaniesDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CompaniesDetailGeneralViewBinding companiesDetailGeneralView,
      @NonNull TabLayout companiesDetailTabContainer,
      @NonNull CompaniesDetailValuationViewBinding companiesDetailValuationView) {
    this.rootView = rootView;
    this.companiesDetailGeneralView = companiesDetailGeneralView;
    this.companiesDetailTabContainer = companiesDetailTabContainer;
    this.companiesDetailValuationView = companiesDetailValuationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attaching, which needs a non-null parent, is
    // done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.companies_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.companies_detail_general_view;
      // Found as a plain View because it is only handed on to the nested bind, which casts it to
      // NestedScrollView.
      View companiesDetailGeneralView = ViewBindings.findChildViewById(rootView, id);
      if (companiesDetailGeneralView == null) {
        break missingId;
      }
      // The nested bind runs before the tab container lookup, so a view missing inside the general
      // section is reported by that bind with its own ID, ahead of a missing tab container.
      CompaniesDetailGeneralViewBinding binding_companiesDetailGeneralView = CompaniesDetailGeneralViewBinding.bind(companiesDetailGeneralView);

      id = R.id.companies_detail_tab_container;
      TabLayout companiesDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (companiesDetailTabContainer == null) {
        break missingId;
      }

      id = R.id.companies_detail_valuation_view;
      View companiesDetailValuationView = ViewBindings.findChildViewById(rootView, id);
      if (companiesDetailValuationView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, so no
      // binding is built.
      CompaniesDetailValuationViewBinding binding_companiesDetailValuationView = CompaniesDetailValuationViewBinding.bind(companiesDetailValuationView);

      // Each nested binding was built from a view found under this root, so every field refers to
      // a part of the same tree.
      return new CompaniesDetailLayoutBinding((LinearLayout) rootView,
          binding_companiesDetailGeneralView, companiesDetailTabContainer,
          binding_companiesDetailValuationView);
    }
    // Only IDs looked up directly in this method are reported here; failures inside the nested
    // binds throw from those methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
