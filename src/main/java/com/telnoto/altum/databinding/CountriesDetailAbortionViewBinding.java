/*
 * Holds references to the views of the countries_detail_abortion_view layout, whose root is a
 * NestedScrollView. inflate builds the view tree and hands it to bind, which resolves twenty child
 * ids in order and throws, naming the first one it cannot find. One child, fertility_graph, is not
 * stored as a view; it is wrapped in its own FertilityGraphViewBinding, so that included layout is
 * bound as part of this bind. The fields are final and set once in the private constructor.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CountriesDetailAbortionViewBinding implements ViewBinding {
  /**
   * Typed NestedScrollView; bind casts the received root to this type, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView abortionCost;

  @NonNull
  public final TextView abortionCostLabel;

  @NonNull
  public final TextView abortionCostLink;

  @NonNull
  public final ImageView abortionGraph;

  @NonNull
  public final TextView abortionGraphTitle;

  @NonNull
  public final TextView abortionLabel;

  @NonNull
  public final TextView abortionLaw;

  @NonNull
  public final TextView abortionLawLabel;

  @NonNull
  public final TextView abortionLawLink;

  @NonNull
  public final TextView abortionLawObservations;

  @NonNull
  public final TextView abortionLawObservationsLabel;

  @NonNull
  public final ImageView abortionScale;

  @NonNull
  public final TextView birthrate;

  @NonNull
  public final TextView birthrateLabel;

  @NonNull
  public final TextView birthrateRanking;

  @NonNull
  public final TextView fertility;

  /**
   * A nested binding built from the fertility_graph view; views inside that subtree are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final FertilityGraphViewBinding fertilityGraph;

  @NonNull
  public final TextView fertilityLabel;

  @NonNull
  public final TextView fertilityRanking;

  /**
   * A ConstraintLayout Guideline, required like the other children, so bind fails if the layout no
   * longer contains middle_guideline.
   */
  @NonNull
  public final Guideline middleGuideline;

  /**
   * Private; its 21 parameters, the root and then the twenty children, must be passed in field
   * order, and many neighbours share the TextView type, so a swapped pair would still compile.
   */
  private CountriesDetailAbortionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView abortionCost, @NonNull TextView abortionCostLabel,
      @NonNull TextView abortionCostLink, @NonNull ImageView abortionGraph,
      @NonNull TextView abortionGraphTitle, @NonNull TextView abortionLabel,
      @NonNull TextView abortionLaw, @NonNull TextView abortionLawLabel,
      @NonNull TextView abortionLawLink, @NonNull TextView abortionLawObservations,
      @NonNull TextView abortionLawObservationsLabel, @NonNull ImageView abortionScale,
      @NonNull TextView birthrate, @NonNull TextView birthrateLabel,
      @NonNull TextView birthrateRanking, @NonNull TextView fertility,
      @NonNull FertilityGraphViewBinding fertilityGraph, @NonNull TextView fertilityLabel,
      @NonNull TextView fertilityRanking, @NonNull Guideline middleGuideline) {
    this.rootView = rootView;
    this.abortionCost = abortionCost;
    this.abortionCostLabel = abortionCostLabel;
    this.abortionCostLink = abortionCostLink;
    this.abortionGraph = abortionGraph;
    this.abortionGraphTitle = abortionGraphTitle;
    this.abortionLabel = abortionLabel;
    this.abortionLaw = abortionLaw;
    this.abortionLawLabel = abortionLawLabel;
    this.abortionLawLink = abortionLawLink;
    this.abortionLawObservations = abortionLawObservations;
    this.abortionLawObservationsLabel = abortionLawObservationsLabel;
    this.abortionScale = abortionScale;
    this.birthrate = birthrate;
    this.birthrateLabel = birthrateLabel;
    this.birthrateRanking = birthrateRanking;
    this.fertility = fertility;
    this.fertilityGraph = fertilityGraph;
    this.fertilityLabel = fertilityLabel;
    this.fertilityRanking = fertilityRanking;
    this.middleGuideline = middleGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller must attach getRoot.
   */
  @NonNull
  public static CountriesDetailAbortionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesDetailAbortionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater size layout params for parent while still returning the
    // layout root, which bind needs. The manual addView then attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.countries_detail_abortion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesDetailAbortionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id set to the absent view's id. For example, if every
    // view up to birthrate is found but birthrate_label is not, the error names birthrate_label.
    missingId: {
      id = R.id.abortion_cost;
      TextView abortionCost = ViewBindings.findChildViewById(rootView, id);
      if (abortionCost == null) {
        break missingId;
      }

      id = R.id.abortion_cost_label;
      TextView abortionCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (abortionCostLabel == null) {
        break missingId;
      }

      id = R.id.abortion_cost_link;
      TextView abortionCostLink = ViewBindings.findChildViewById(rootView, id);
      if (abortionCostLink == null) {
        break missingId;
      }

      id = R.id.abortion_graph;
      ImageView abortionGraph = ViewBindings.findChildViewById(rootView, id);
      if (abortionGraph == null) {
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

      id = R.id.abortion_law;
      TextView abortionLaw = ViewBindings.findChildViewById(rootView, id);
      if (abortionLaw == null) {
        break missingId;
      }

      id = R.id.abortion_law_label;
      TextView abortionLawLabel = ViewBindings.findChildViewById(rootView, id);
      if (abortionLawLabel == null) {
        break missingId;
      }

      id = R.id.abortion_law_link;
      TextView abortionLawLink = ViewBindings.findChildViewById(rootView, id);
      if (abortionLawLink == null) {
        break missingId;
      }

      id = R.id.abortion_law_observations;
      TextView abortionLawObservations = ViewBindings.findChildViewById(rootView, id);
      if (abortionLawObservations == null) {
        break missingId;
      }

      id = R.id.abortion_law_observations_label;
      TextView abortionLawObservationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (abortionLawObservationsLabel == null) {
        break missingId;
      }

      id = R.id.abortion_scale;
      ImageView abortionScale = ViewBindings.findChildViewById(rootView, id);
      if (abortionScale == null) {
        break missingId;
      }

      id = R.id.birthrate;
      TextView birthrate = ViewBindings.findChildViewById(rootView, id);
      if (birthrate == null) {
        break missingId;
      }

      id = R.id.birthrate_label;
      TextView birthrateLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthrateLabel == null) {
        break missingId;
      }

      id = R.id.birthrate_ranking;
      TextView birthrateRanking = ViewBindings.findChildViewById(rootView, id);
      if (birthrateRanking == null) {
        break missingId;
      }

      id = R.id.fertility;
      TextView fertility = ViewBindings.findChildViewById(rootView, id);
      if (fertility == null) {
        break missingId;
      }

      id = R.id.fertility_graph;
      // Looked up as a plain View, because what gets stored is a binding created from it rather
      // than the view itself.
      View fertilityGraph = ViewBindings.findChildViewById(rootView, id);
      if (fertilityGraph == null) {
        break missingId;
      }
      // Runs before fertility_label and the later ids are checked, so the included layout is bound
      // even if a later lookup then fails.
      FertilityGraphViewBinding binding_fertilityGraph = FertilityGraphViewBinding.bind(fertilityGraph);

      id = R.id.fertility_label;
      TextView fertilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (fertilityLabel == null) {
        break missingId;
      }

      id = R.id.fertility_ranking;
      TextView fertilityRanking = ViewBindings.findChildViewById(rootView, id);
      if (fertilityRanking == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      // Guideline is a View subclass, so findChildViewById returns it the same way as the widget
      // children.
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // The cast to NestedScrollView is checked only here, after all twenty lookups have
      // succeeded.
      return new CountriesDetailAbortionViewBinding((NestedScrollView) rootView, abortionCost,
          abortionCostLabel, abortionCostLink, abortionGraph, abortionGraphTitle, abortionLabel,
          abortionLaw, abortionLawLabel, abortionLawLink, abortionLawObservations,
          abortionLawObservationsLabel, abortionScale, birthrate, birthrateLabel, birthrateRanking,
          fertility, binding_fertilityGraph, fertilityLabel, fertilityRanking, middleGuideline);
    }
    // Converts the failing int id into its resource name, so the exception message names the id
    // rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
