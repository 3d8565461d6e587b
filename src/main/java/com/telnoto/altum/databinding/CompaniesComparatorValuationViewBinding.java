/*
 * Wraps the companies_comparator_valuation_view layout, whose root is a ConstraintLayout, and
 * exposes its child views as typed final fields so callers can reach them without repeated ID
 * lookups. Either inflate method inflates the layout, optionally adds it to a parent and hands the
 * root to bind. bind can also be called directly on a view inflated elsewhere. bind must find all
 * 21 required children before it calls the private constructor, so a returned binding never holds
 * a null field. Most children come in matching pairs suffixed 1 and 2, next to shared views such
 * as pillarsTitle, middleTop and middleBottom.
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
 * Holds only references and creates no views itself. The fields are final and set once, so a
 * binding always points at the one view tree it was built from and keeps that tree reachable for
 * as long as the binding is.
 */
public final class CompaniesComparatorValuationViewBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to ConstraintLayout; getRoot returns this same object on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in 1 and 2 are parallel sets of the same kinds of views, each found under its
   * own ID, such as breaches_1 and breaches_2.
   */
  @NonNull
  public final TextView breaches1;

  @NonNull
  public final TextView breaches2;

  @NonNull
  public final TextView breachesCount1;

  @NonNull
  public final TextView breachesCount2;

  @NonNull
  public final ImageView compliant1;

  @NonNull
  public final ImageView compliant2;

  @NonNull
  public final TextView compliantLabel1;

  @NonNull
  public final TextView compliantLabel2;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout uses under
   * middle_bottom; the same holds for middleTop.
   */
  @NonNull
  public final View middleBottom;

  @NonNull
  public final View middleTop;

  @NonNull
  public final TextView pillarCreation1;

  @NonNull
  public final TextView pillarCreation2;

  @NonNull
  public final TextView pillarDignity1;

  @NonNull
  public final TextView pillarDignity2;

  @NonNull
  public final TextView pillarFamily1;

  @NonNull
  public final TextView pillarFamily2;

  @NonNull
  public final TextView pillarLife1;

  @NonNull
  public final TextView pillarLife2;

  /**
   * Flow is a ConstraintLayout helper; this class only stores the reference and never reads or
   * changes which views it arranges.
   */
  @NonNull
  public final Flow pillarsContainer1;

  @NonNull
  public final Flow pillarsContainer2;

  @NonNull
  public final TextView pillarsTitle;

  private CompaniesComparatorValuationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breaches1, @NonNull TextView breaches2, @NonNull TextView breachesCount1,
      @NonNull TextView breachesCount2, @NonNull ImageView compliant1,
      @NonNull ImageView compliant2, @NonNull TextView compliantLabel1,
      @NonNull TextView compliantLabel2, @NonNull View middleBottom, @NonNull View middleTop,
      @NonNull TextView pillarCreation1, @NonNull TextView pillarCreation2,
      @NonNull TextView pillarDignity1, @NonNull TextView pillarDignity2,
      @NonNull TextView pillarFamily1, @NonNull TextView pillarFamily2,
      @NonNull TextView pillarLife1, @NonNull TextView pillarLife2,
      @NonNull Flow pillarsContainer1, @NonNull Flow pillarsContainer2,
      @NonNull TextView pillarsTitle) {
    // Only bind calls this private constructor, and only after every lookup has returned non-null,
    // which is what backs the NonNull marks on the fields.
    this.rootView = rootView;
    this.breaches1 = breaches1;
    this.breaches2 = breaches2;
    this.breachesCount1 = breachesCount1;
    this.breachesCount2 = breachesCount2;
    this.compliant1 = compliant1;
    this.compliant2 = compliant2;
    this.compliantLabel1 = compliantLabel1;
    this.compliantLabel2 = compliantLabel2;
    this.middleBottom = middleBottom;
    this.middleTop = middleTop;
    this.pillarCreation1 = pillarCreation1;
    this.pillarCreation2 = pillarCreation2;
    this.pillarDignity1 = pillarDignity1;
    this.pillarDignity2 = pillarDignity2;
    this.pillarFamily1 = pillarFamily1;
    this.pillarFamily2 = pillarFamily2;
    this.pillarLife1 = pillarLife1;
    this.pillarLife2 = pillarLife2;
    this.pillarsContainer1 = pillarsContainer1;
    this.pillarsContainer2 = pillarsContainer2;
    this.pillarsTitle = pillarsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesComparatorValuationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-based layout params, so layout_ attributes
    // on the layout's root element do not take effect until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesComparatorValuationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent is used only to build matching layout params for root;
    // attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.companies_comparator_valuation_view, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesComparatorValuationViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names exactly the view that came
      // back null. Lookups run in alphabetical order of the ID names, so when several views are
      // missing, the first one in that order is reported.
      id = R.id.breaches_1;
      // The generic return type is taken from the variable, so a view of another class under this
      // ID fails with ClassCastException instead of yielding null.
      TextView breaches1 = ViewBindings.findChildViewById(rootView, id);
      if (breaches1 == null) {
        break missingId;
      }

      id = R.id.breaches_2;
      TextView breaches2 = ViewBindings.findChildViewById(rootView, id);
      if (breaches2 == null) {
        break missingId;
      }

      id = R.id.breaches_count_1;
      TextView breachesCount1 = ViewBindings.findChildViewById(rootView, id);
      if (breachesCount1 == null) {
        break missingId;
      }

      id = R.id.breaches_count_2;
      TextView breachesCount2 = ViewBindings.findChildViewById(rootView, id);
      if (breachesCount2 == null) {
        break missingId;
      }

      id = R.id.compliant_1;
      ImageView compliant1 = ViewBindings.findChildViewById(rootView, id);
      if (compliant1 == null) {
        break missingId;
      }

      id = R.id.compliant_2;
      ImageView compliant2 = ViewBindings.findChildViewById(rootView, id);
      if (compliant2 == null) {
        break missingId;
      }

      id = R.id.compliant_label_1;
      TextView compliantLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (compliantLabel1 == null) {
        break missingId;
      }

      id = R.id.compliant_label_2;
      TextView compliantLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (compliantLabel2 == null) {
        break missingId;
      }

      id = R.id.middle_bottom;
      View middleBottom = ViewBindings.findChildViewById(rootView, id);
      if (middleBottom == null) {
        break missingId;
      }

      id = R.id.middle_top;
      View middleTop = ViewBindings.findChildViewById(rootView, id);
      if (middleTop == null) {
        break missingId;
      }

      id = R.id.pillar_creation_1;
      TextView pillarCreation1 = ViewBindings.findChildViewById(rootView, id);
      if (pillarCreation1 == null) {
        break missingId;
      }

      id = R.id.pillar_creation_2;
      TextView pillarCreation2 = ViewBindings.findChildViewById(rootView, id);
      if (pillarCreation2 == null) {
        break missingId;
      }

      id = R.id.pillar_dignity_1;
      TextView pillarDignity1 = ViewBindings.findChildViewById(rootView, id);
      if (pillarDignity1 == null) {
        break missingId;
      }

      id = R.id.pillar_dignity_2;
      TextView pillarDignity2 = ViewBindings.findChildViewById(rootView, id);
      if (pillarDignity2 == null) {
        break missingId;
      }

      id = R.id.pillar_family_1;
      TextView pillarFamily1 = ViewBindings.findChildViewById(rootView, id);
      if (pillarFamily1 == null) {
        break missingId;
      }

      id = R.id.pillar_family_2;
      TextView pillarFamily2 = ViewBindings.findChildViewById(rootView, id);
      if (pillarFamily2 == null) {
        break missingId;
      }

      id = R.id.pillar_life_1;
      TextView pillarLife1 = ViewBindings.findChildViewById(rootView, id);
      if (pillarLife1 == null) {
        break missingId;
      }

      id = R.id.pillar_life_2;
      TextView pillarLife2 = ViewBindings.findChildViewById(rootView, id);
      if (pillarLife2 == null) {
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

      id = R.id.pillars_title;
      TextView pillarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pillarsTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CompaniesComparatorValuationViewBinding((ConstraintLayout) rootView, breaches1,
          breaches2, breachesCount1, breachesCount2, compliant1, compliant2, compliantLabel1,
          compliantLabel2, middleBottom, middleTop, pillarCreation1, pillarCreation2, pillarDignity1,
          pillarDignity2, pillarFamily1, pillarFamily2, pillarLife1, pillarLife2, pillarsContainer1,
          pillarsContainer2, pillarsTitle);
    }
    // Converts the numeric ID into a resource name of the form package:id/entry; a missing
    // pillars_container_2, for example, gives a message ending in id/pillars_container_2.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: any missing child ends the call with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
