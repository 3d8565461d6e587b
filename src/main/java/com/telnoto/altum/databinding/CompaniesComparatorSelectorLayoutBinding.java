/*
 * Binds companies_comparator_selector_layout: a title, two AutoCompleteTextView inputs and a
 * text-view confirm button on a ConstraintLayout root. The inflate overloads end in bind, which
 * looks up the four ids in order and throws if any is absent. A returned binding therefore always
 * has every field set. No listeners or adapters are attached here, so that wiring falls to whoever
 * holds the binding.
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

public final class CompaniesComparatorSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companiesComparatorConfirmButton;

  /**
   * AutoCompleteTextView shows a suggestion dropdown built from the ListAdapter set on it with
   * setAdapter.
   */
  @NonNull
  public final AutoCompleteTextView companiesComparatorFirstInput;

  @NonNull
  public final AutoCompleteTextView companiesComparatorSecondInput;

  @NonNull
  public final TextView companiesComparatorTitle;

  private CompaniesComparatorSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companiesComparatorConfirmButton,
      @NonNull AutoCompleteTextView companiesComparatorFirstInput,
      @NonNull AutoCompleteTextView companiesComparatorSecondInput,
      @NonNull TextView companiesComparatorTitle) {
    this.rootView = rootView;
    this.companiesComparatorConfirmButton = companiesComparatorConfirmButton;
    this.companiesComparatorFirstInput = companiesComparatorFirstInput;
    this.companiesComparatorSecondInput = companiesComparatorSecondInput;
    this.companiesComparatorTitle = companiesComparatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesComparatorSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so the root's layout_ attributes from the
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesComparatorSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment waits for the addView below. This
    // way bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.companies_comparator_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesComparatorSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both inputs are missing, the error names companies_comparator_first_input, the earlier of
    // the two in this sequence.
    missingId: {
      id = R.id.companies_comparator_confirm_button;
      TextView companiesComparatorConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorConfirmButton == null) {
        break missingId;
      }

      id = R.id.companies_comparator_first_input;
      AutoCompleteTextView companiesComparatorFirstInput = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorFirstInput == null) {
        break missingId;
      }

      id = R.id.companies_comparator_second_input;
      AutoCompleteTextView companiesComparatorSecondInput = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorSecondInput == null) {
        break missingId;
      }

      id = R.id.companies_comparator_title;
      TextView companiesComparatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (companiesComparatorTitle == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root.
      return new CompaniesComparatorSelectorLayoutBinding((ConstraintLayout) rootView,
          companiesComparatorConfirmButton, companiesComparatorFirstInput,
          companiesComparatorSecondInput, companiesComparatorTitle);
    }
    // The resource name of the failed id goes into the message, so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
