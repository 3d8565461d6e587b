/*
 * Holds direct references to the views of the countries_comparator_religious_freedom_view layout
 * so callers can read and set them without repeated lookups. A binding comes either from one of
 * the two inflate methods, which both end in bind, or from calling bind on a view tree that
 * already exists. bind looks up every required child by id in a fixed order. It builds the
 * instance only when all of them are present, and otherwise throws with the resource name of the
 * first id it could not find. The fields are final, so the view references never change for the
 * life of a binding.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * Exposes one public final field per child view; most come in pairs ending in 1 and 2, and beside
 * them are a single anchor and a single label.
 */
public final class CountriesComparatorReligiousFreedomViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with the anchor id satisfies bind, while the other
   * fields require a specific widget type.
   */
  @NonNull
  public final View anchor;

  /**
   * Flow helpers from ConstraintLayout; a view of another class under this id makes the assignment
   * in bind fail with ClassCastException.
   */
  @NonNull
  public final Flow pillarsContainer1;

  @NonNull
  public final Flow pillarsContainer2;

  @NonNull
  public final TextView religiousFreedomAttacks1;

  @NonNull
  public final TextView religiousFreedomAttacks2;

  @NonNull
  public final TextView religiousFreedomDiscrimination1;

  @NonNull
  public final TextView religiousFreedomDiscrimination2;

  @NonNull
  public final TextView religiousFreedomLabel;

  @NonNull
  public final TextView religiousFreedomMurders1;

  @NonNull
  public final TextView religiousFreedomMurders2;

  @NonNull
  public final TextView religiousFreedomProfanations1;

  @NonNull
  public final TextView religiousFreedomProfanations2;

  @NonNull
  public final ImageView religiousFreedomScale1;

  @NonNull
  public final ImageView religiousFreedomScale2;

  @NonNull
  public final TextView religiousFreedomVandalism1;

  @NonNull
  public final TextView religiousFreedomVandalism2;

  @NonNull
  public final TextView religiousFreedomViolence1;

  @NonNull
  public final TextView religiousFreedomViolence2;

  /**
   * Private, so instances come only from bind; the argument order must match the call in bind
   * exactly, because many neighbouring parameters share the TextView type and a swap would still
   * compile.
   */
  private CountriesComparatorReligiousFreedomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor, @NonNull Flow pillarsContainer1, @NonNull Flow pillarsContainer2,
      @NonNull TextView religiousFreedomAttacks1, @NonNull TextView religiousFreedomAttacks2,
      @NonNull TextView religiousFreedomDiscrimination1,
      @NonNull TextView religiousFreedomDiscrimination2, @NonNull TextView religiousFreedomLabel,
      @NonNull TextView religiousFreedomMurders1, @NonNull TextView religiousFreedomMurders2,
      @NonNull TextView religiousFreedomProfanations1,
      @NonNull TextView religiousFreedomProfanations2, @NonNull ImageView religiousFreedomScale1,
      @NonNull ImageView religiousFreedomScale2, @NonNull TextView religiousFreedomVandalism1,
      @NonNull TextView religiousFreedomVandalism2, @NonNull TextView religiousFreedomViolence1,
      @NonNull TextView religiousFreedomViolence2) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.pillarsContainer1 = pillarsContainer1;
    this.pillarsContainer2 = pillarsContainer2;
    this.religiousFreedomAttacks1 = religiousFreedomAttacks1;
    this.religiousFreedomAttacks2 = religiousFreedomAttacks2;
    this.religiousFreedomDiscrimination1 = religiousFreedomDiscrimination1;
    this.religiousFreedomDiscrimination2 = religiousFreedomDiscrimination2;
    this.religiousFreedomLabel = religiousFreedomLabel;
    this.religiousFreedomMurders1 = religiousFreedomMurders1;
    this.religiousFreedomMurders2 = religiousFreedomMurders2;
    this.religiousFreedomProfanations1 = religiousFreedomProfanations1;
    this.religiousFreedomProfanations2 = religiousFreedomProfanations2;
    this.religiousFreedomScale1 = religiousFreedomScale1;
    this.religiousFreedomScale2 = religiousFreedomScale2;
    this.religiousFreedomVandalism1 = religiousFreedomVandalism1;
    this.religiousFreedomVandalism2 = religiousFreedomVandalism2;
    this.religiousFreedomViolence1 = religiousFreedomViolence1;
    this.religiousFreedomViolence2 = religiousFreedomViolence2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, handing back the root
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static CountriesComparatorReligiousFreedomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesComparatorReligiousFreedomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while still returning the layout root rather than parent, which is what bind needs;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.countries_comparator_religious_freedom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in declaration order and returns a binding only if all are found; rootView
   * must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static CountriesComparatorReligiousFreedomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the id that failed; the return inside the block is the only normal way out.
    missingId: {
      // id is set before each lookup. For example, if anchor is found but pillars_container_1 is
      // not, the message names pillars_container_1 rather than anchor.
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.pillars_container_1;
      Flow pillarsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (pillarsContainer1 == null) {
        break missingId;
      }

      id = R.id.pillars_container_2;
      Flow pillarsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (pillarsContainer2 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_attacks_1;
      TextView religiousFreedomAttacks1 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomAttacks1 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_attacks_2;
      TextView religiousFreedomAttacks2 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomAttacks2 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_discrimination_1;
      TextView religiousFreedomDiscrimination1 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomDiscrimination1 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_discrimination_2;
      TextView religiousFreedomDiscrimination2 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomDiscrimination2 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_label;
      TextView religiousFreedomLabel = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomLabel == null) {
        break missingId;
      }

      id = R.id.religious_freedom_murders_1;
      TextView religiousFreedomMurders1 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomMurders1 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_murders_2;
      TextView religiousFreedomMurders2 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomMurders2 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_profanations_1;
      TextView religiousFreedomProfanations1 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomProfanations1 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_profanations_2;
      TextView religiousFreedomProfanations2 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomProfanations2 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_scale_1;
      ImageView religiousFreedomScale1 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomScale1 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_scale_2;
      ImageView religiousFreedomScale2 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomScale2 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_vandalism_1;
      TextView religiousFreedomVandalism1 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomVandalism1 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_vandalism_2;
      TextView religiousFreedomVandalism2 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomVandalism2 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_violence_1;
      TextView religiousFreedomViolence1 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomViolence1 == null) {
        break missingId;
      }

      id = R.id.religious_freedom_violence_2;
      TextView religiousFreedomViolence2 = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomViolence2 == null) {
        break missingId;
      }

      return new CountriesComparatorReligiousFreedomViewBinding((ConstraintLayout) rootView, anchor,
          pillarsContainer1, pillarsContainer2, religiousFreedomAttacks1, religiousFreedomAttacks2,
          religiousFreedomDiscrimination1, religiousFreedomDiscrimination2, religiousFreedomLabel,
          religiousFreedomMurders1, religiousFreedomMurders2, religiousFreedomProfanations1,
          religiousFreedomProfanations2, religiousFreedomScale1, religiousFreedomScale2,
          religiousFreedomVandalism1, religiousFreedomVandalism2, religiousFreedomViolence1,
          religiousFreedomViolence2);
    }
    // Turns the int id back into its full resource name, so the message shows a readable id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
