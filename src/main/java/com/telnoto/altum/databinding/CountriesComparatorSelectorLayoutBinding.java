/*
 * Holds references to the four child views of the countries_comparator_selector_layout layout: two
 * AutoCompleteTextView inputs, a title and a confirm TextView. Instances come from inflate, which
 * always ends in bind, or from bind on an existing tree. bind looks up the four ids in order and
 * throws, naming the first one absent, so any binding it returns has every field set.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CountriesComparatorSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countriesComparatorConfirmButton;

  @NonNull
  public final AutoCompleteTextView countriesComparatorFirstInput;

  @NonNull
  public final AutoCompleteTextView countriesComparatorSecondInput;

  @NonNull
  public final TextView countriesComparatorTitle;

  /**
   * Private; bind is the only caller and passes the four views in the order the fields are
   * declared.
   */
  private CountriesComparatorSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countriesComparatorConfirmButton,
      @NonNull AutoCompleteTextView countriesComparatorFirstInput,
      @NonNull AutoCompleteTextView countriesComparatorSecondInput,
      @NonNull TextView countriesComparatorTitle) {
    this.rootView = rootView;
    this.countriesComparatorConfirmButton = countriesComparatorConfirmButton;
    this.countriesComparatorFirstInput = countriesComparatorFirstInput;
    this.countriesComparatorSecondInput = countriesComparatorSecondInput;
    this.countriesComparatorTitle = countriesComparatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesComparatorSelectorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is always told false, so
   * the value returned is the layout itself, which is then added to parent by hand.
   */
  @NonNull
  public static CountriesComparatorSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_comparator_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesComparatorSelectorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run confirm button, first input, second input, then title; the first null breaks out
    // with id still set to that view's id, and the code below reports it.
    missingId: {
      id = R.id.countries_comparator_confirm_button;
      TextView countriesComparatorConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorConfirmButton == null) {
        break missingId;
      }

      id = R.id.countries_comparator_first_input;
      // The type comes from the assignment target, so a view with this id that is not an
      // AutoCompleteTextView raises ClassCastException rather than the missing-view error.
      AutoCompleteTextView countriesComparatorFirstInput = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorFirstInput == null) {
        break missingId;
      }

      id = R.id.countries_comparator_second_input;
      AutoCompleteTextView countriesComparatorSecondInput = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorSecondInput == null) {
        break missingId;
      }

      id = R.id.countries_comparator_title;
      TextView countriesComparatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (countriesComparatorTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // when all four children were found.
      return new CountriesComparatorSelectorLayoutBinding((ConstraintLayout) rootView,
          countriesComparatorConfirmButton, countriesComparatorFirstInput,
          countriesComparatorSecondInput, countriesComparatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
