/*
 * Binds the countries_comparator_layout, whose root is a NestedScrollView. bind finds the
 * guideline, container, legend images and name texts directly, and binds three included sections
 * through their own bind methods, so one call wires the whole view tree below this root. Each
 * nested bind runs at the point its include is found. A view missing inside the abortion section
 * is therefore reported with its own id before later outer lookups are tried. Construction needs
 * every lookup to succeed.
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

public final class CountriesComparatorLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as Guideline here, so the view with id anchor found from this root must be a Guideline,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final Guideline anchor;

  /**
   * A nested binding whose own twenty-two children were all found when bind ran.
   */
  @NonNull
  public final CountriesComparatorAbortionViewBinding countriesComparatorAbortionView;

  /**
   * Looked up directly from this root, not through any nested binding.
   */
  @NonNull
  public final ConstraintLayout countriesComparatorContainer;

  @NonNull
  public final CountriesComparatorGraphsViewBinding countriesComparatorGraphsView;

  @NonNull
  public final ImageView countriesComparatorLegend1;

  @NonNull
  public final ImageView countriesComparatorLegend2;

  @NonNull
  public final TextView countriesComparatorName1;

  @NonNull
  public final TextView countriesComparatorName2;

  /**
   * Set from CountriesComparatorReligiousFreedomViewBinding.bind, applied to the included view
   * found under this root.
   */
  @NonNull
  public final CountriesComparatorReligiousFreedomViewBinding countriesComparatorReligiousFreedomView;

  private CountriesComparatorLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline anchor,
      @NonNull CountriesComparatorAbortionViewBinding countriesComparatorAbortionView,
      @NonNull ConstraintLayout countriesComparatorContainer,
      @NonNull CountriesComparatorGraphsViewBinding countriesComparatorGraphsView,
      @NonNull ImageView countriesComparatorLegend1, @NonNull ImageView countriesComparatorLegend2,
      @NonNull TextView countriesComparatorName1, @NonNull TextView countriesComparatorName2,
      @NonNull CountriesComparatorReligiousFreedomViewBinding countriesComparatorReligiousFreedomView) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.countriesComparatorAbortionView = countriesComparatorAbortionView;
    this.countriesComparatorContainer = countriesComparatorContainer;
    this.countriesComparatorGraphsView = countriesComparatorGraphsView;
    this.countriesComparatorLegend1 = countriesComparatorLegend1;
    this.countriesComparatorLegend2 = countriesComparatorLegend2;
    this.countriesComparatorName1 = countriesComparatorName1;
    this.countriesComparatorName2 = countriesComparatorName2;
    this.countriesComparatorReligiousFreedomView = countriesComparatorReligiousFreedomView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView, matching the cast bind applies to the view it receives.
    return rootView;
  }

  @NonNull
  public static CountriesComparatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesComparatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.countries_comparator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesComparatorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks here to the shared error code with id still set to the failing id.
    // A full run ends in the return inside.
    missingId: {
      // Outer lookups run in this order, so the first missing id in the sequence is the one
      // reported.
      id = R.id.anchor;
      Guideline anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.countries_comparator_abortion_view;
      View countriesComparatorAbortionView = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorAbortionView == null) {
        break missingId;
      }
      // CountriesComparatorAbortionViewBinding.bind runs immediately and throws its own
      // NullPointerException for a missing child. For example, a missing abortion_label inside it
      // is reported even if countries_comparator_container is also missing.
      CountriesComparatorAbortionViewBinding binding_countriesComparatorAbortionView = CountriesComparatorAbortionViewBinding.bind(countriesComparatorAbortionView);

      id = R.id.countries_comparator_container;
      ConstraintLayout countriesComparatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorContainer == null) {
        break missingId;
      }

      id = R.id.countries_comparator_graphs_view;
      View countriesComparatorGraphsView = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorGraphsView == null) {
        break missingId;
      }
      // Runs before the legend and name lookups, so any failure it raises comes ahead of those
      // lookups.
      CountriesComparatorGraphsViewBinding binding_countriesComparatorGraphsView = CountriesComparatorGraphsViewBinding.bind(countriesComparatorGraphsView);

      id = R.id.countries_comparator_legend1;
      ImageView countriesComparatorLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorLegend1 == null) {
        break missingId;
      }

      id = R.id.countries_comparator_legend2;
      ImageView countriesComparatorLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorLegend2 == null) {
        break missingId;
      }

      id = R.id.countries_comparator_name_1;
      TextView countriesComparatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorName1 == null) {
        break missingId;
      }

      id = R.id.countries_comparator_name_2;
      TextView countriesComparatorName2 = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorName2 == null) {
        break missingId;
      }

      id = R.id.countries_comparator_religious_freedom_view;
      View countriesComparatorReligiousFreedomView = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorReligiousFreedomView == null) {
        break missingId;
      }
      // Called only after the include view itself has been found, so it never receives null from
      // this method.
      CountriesComparatorReligiousFreedomViewBinding binding_countriesComparatorReligiousFreedomView = CountriesComparatorReligiousFreedomViewBinding.bind(countriesComparatorReligiousFreedomView);

      // The root must be a NestedScrollView, or this cast throws ClassCastException once every
      // lookup has passed.
      return new CountriesComparatorLayoutBinding((NestedScrollView) rootView, anchor,
          binding_countriesComparatorAbortionView, countriesComparatorContainer,
          binding_countriesComparatorGraphsView, countriesComparatorLegend1,
          countriesComparatorLegend2, countriesComparatorName1, countriesComparatorName2,
          binding_countriesComparatorReligiousFreedomView);
    }
    // Names only outer ids. A failure inside a nested bind has already thrown from that bind with
    // its own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
