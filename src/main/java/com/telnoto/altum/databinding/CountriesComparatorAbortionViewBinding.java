/*
 * Binds the views of the countries_comparator_abortion_view layout into one object of typed, final
 * references. Both inflate paths build the view tree and end in bind. bind looks up each of the
 * twenty-two required children by id and constructs the object only once every lookup has
 * succeeded. The first id that finds nothing ends the lookup, and its resource name is reported in
 * a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * The constructor is private, so instances come only from bind, and a caller holding one can rely
 * on every public field being filled.
 */
public final class CountriesComparatorAbortionViewBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abortionGraph;

  @NonNull
  public final ImageView abortionGraph1;

  @NonNull
  public final ImageView abortionGraph2;

  @NonNull
  public final TextView abortionGraphTitle;

  @NonNull
  public final TextView abortionLabel;

  @NonNull
  public final ImageView abortionScale1;

  @NonNull
  public final ImageView abortionScale2;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final TextView birthrate1;

  @NonNull
  public final TextView birthrate2;

  @NonNull
  public final TextView birthrateLabel1;

  @NonNull
  public final TextView birthrateLabel2;

  @NonNull
  public final TextView birthrateRanking1;

  @NonNull
  public final TextView birthrateRanking2;

  @NonNull
  public final TextView fertility1;

  @NonNull
  public final TextView fertility2;

  @NonNull
  public final TextView fertilityLabel1;

  @NonNull
  public final TextView fertilityLabel2;

  @NonNull
  public final TextView fertilityRanking1;

  @NonNull
  public final TextView fertilityRanking2;

  /**
   * The lookup result is assigned as a Guideline, so a view of another type with this id fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Only stores the references and checks nothing; bind has already confirmed each one is
   * non-null.
   */
  private CountriesComparatorAbortionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView abortionGraph, @NonNull ImageView abortionGraph1,
      @NonNull ImageView abortionGraph2, @NonNull TextView abortionGraphTitle,
      @NonNull TextView abortionLabel, @NonNull ImageView abortionScale1,
      @NonNull ImageView abortionScale2, @NonNull View anchor, @NonNull TextView birthrate1,
      @NonNull TextView birthrate2, @NonNull TextView birthrateLabel1,
      @NonNull TextView birthrateLabel2, @NonNull TextView birthrateRanking1,
      @NonNull TextView birthrateRanking2, @NonNull TextView fertility1, @NonNull TextView fertility2,
      @NonNull TextView fertilityLabel1, @NonNull TextView fertilityLabel2,
      @NonNull TextView fertilityRanking1, @NonNull TextView fertilityRanking2,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.abortionGraph = abortionGraph;
    this.abortionGraph1 = abortionGraph1;
    this.abortionGraph2 = abortionGraph2;
    this.abortionGraphTitle = abortionGraphTitle;
    this.abortionLabel = abortionLabel;
    this.abortionScale1 = abortionScale1;
    this.abortionScale2 = abortionScale2;
    this.anchor = anchor;
    this.birthrate1 = birthrate1;
    this.birthrate2 = birthrate2;
    this.birthrateLabel1 = birthrateLabel1;
    this.birthrateLabel2 = birthrateLabel2;
    this.birthrateRanking1 = birthrateRanking1;
    this.birthrateRanking2 = birthrateRanking2;
    this.fertility1 = fertility1;
    this.fertility2 = fertility2;
    this.fertilityLabel1 = fertilityLabel1;
    this.fertilityLabel2 = fertilityLabel2;
    this.fertilityRanking1 = fertilityRanking1;
    this.fertilityRanking2 = fertilityRanking2;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which is the layout root when the object came from
    // inflate.
    return rootView;
  }

  @NonNull
  public static CountriesComparatorAbortionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesComparatorAbortionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Passing parent still lets
    // the inflater build layout params for the root. With attachToRoot true, inflate would return
    // the parent instead of the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.countries_comparator_abortion_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesComparatorAbortionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error code below, and id
    // still holds the id that failed. A successful run cannot fall through, because the block ends
    // in a return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is named. For example, if both birthrate_1 and fertility_1 are absent, the error
      // names birthrate_1.
      id = R.id.abortion_graph;
      ImageView abortionGraph = ViewBindings.findChildViewById(rootView, id);
      if (abortionGraph == null) {
        break missingId;
      }

      id = R.id.abortion_graph_1;
      ImageView abortionGraph1 = ViewBindings.findChildViewById(rootView, id);
      if (abortionGraph1 == null) {
        break missingId;
      }

      id = R.id.abortion_graph_2;
      ImageView abortionGraph2 = ViewBindings.findChildViewById(rootView, id);
      if (abortionGraph2 == null) {
        break missingId;
      }

      id = R.id.abortion_graph_title;
      TextView abortionGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (abortionGraphTitle == null) {
        break missingId;
      }

      id = R.id.abortion_label;
      TextView abortionLabel = ViewBindings.findChildViewById(rootView, id);
      if (abortionLabel == null) {
        break missingId;
      }

      id = R.id.abortion_scale_1;
      ImageView abortionScale1 = ViewBindings.findChildViewById(rootView, id);
      if (abortionScale1 == null) {
        break missingId;
      }

      id = R.id.abortion_scale_2;
      ImageView abortionScale2 = ViewBindings.findChildViewById(rootView, id);
      if (abortionScale2 == null) {
        break missingId;
      }

      id = R.id.anchor;
      // No cast is needed beyond View, so any view with this id passes this check.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.birthrate_1;
      TextView birthrate1 = ViewBindings.findChildViewById(rootView, id);
      if (birthrate1 == null) {
        break missingId;
      }

      id = R.id.birthrate_2;
      TextView birthrate2 = ViewBindings.findChildViewById(rootView, id);
      if (birthrate2 == null) {
        break missingId;
      }

      id = R.id.birthrate_label_1;
      TextView birthrateLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (birthrateLabel1 == null) {
        break missingId;
      }

      id = R.id.birthrate_label_2;
      TextView birthrateLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (birthrateLabel2 == null) {
        break missingId;
      }

      id = R.id.birthrate_ranking_1;
      TextView birthrateRanking1 = ViewBindings.findChildViewById(rootView, id);
      if (birthrateRanking1 == null) {
        break missingId;
      }

      id = R.id.birthrate_ranking_2;
      TextView birthrateRanking2 = ViewBindings.findChildViewById(rootView, id);
      if (birthrateRanking2 == null) {
        break missingId;
      }

      id = R.id.fertility_1;
      TextView fertility1 = ViewBindings.findChildViewById(rootView, id);
      if (fertility1 == null) {
        break missingId;
      }

      id = R.id.fertility_2;
      TextView fertility2 = ViewBindings.findChildViewById(rootView, id);
      if (fertility2 == null) {
        break missingId;
      }

      id = R.id.fertility_label_1;
      TextView fertilityLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (fertilityLabel1 == null) {
        break missingId;
      }

      id = R.id.fertility_label_2;
      TextView fertilityLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (fertilityLabel2 == null) {
        break missingId;
      }

      id = R.id.fertility_ranking_1;
      TextView fertilityRanking1 = ViewBindings.findChildViewById(rootView, id);
      if (fertilityRanking1 == null) {
        break missingId;
      }

      id = R.id.fertility_ranking_2;
      TextView fertilityRanking2 = ViewBindings.findChildViewById(rootView, id);
      if (fertilityRanking2 == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child exists.
      return new CountriesComparatorAbortionViewBinding((ConstraintLayout) rootView, abortionGraph,
          abortionGraph1, abortionGraph2, abortionGraphTitle, abortionLabel, abortionScale1,
          abortionScale2, anchor, birthrate1, birthrate2, birthrateLabel1, birthrateLabel2,
          birthrateRanking1, birthrateRanking2, fertility1, fertility2, fertilityLabel1,
          fertilityLabel2, fertilityRanking1, fertilityRanking2, guidelineLeft, guidelineRight);
    }
    // getResourceName returns a package:type/entry string, for example one ending in
    // id/abortion_scale_2 when that view is missing. It throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an IllegalStateException, so callers
    // catching by type must match it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
