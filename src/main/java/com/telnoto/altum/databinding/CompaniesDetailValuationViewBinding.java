/*
 * Binds the companies_detail_valuation_view layout, rooted at a NestedScrollView, which mixes
 * plain child views with included sub-layouts. bind looks up each of its 12 children by ID. For
 * the seven included ones, it passes the found view straight to that type's bind, so every graph
 * and pillar sub-binding is complete before this instance is built. The inflate methods inflate
 * the layout, optionally attach it to a parent and hand the root to bind.
 * CompaniesDetailLayoutBinding builds one of these from its included valuation section.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CompaniesDetailValuationViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView breaches;

  @NonNull
  public final TextView breachesCount;

  /**
   * Typed by the nested binding class rather than a view class; it is built from the view found
   * under breaches_sector_graph.
   */
  @NonNull
  public final BreachesGraphViewBinding breachesSectorGraph;

  @NonNull
  public final ImageView compliant;

  @NonNull
  public final CompliantGraphViewBinding compliantGraph;

  @NonNull
  public final TextView compliantLabel;

  @NonNull
  public final PillarBreachesGraphViewBinding pillarBreachesGraph;

  /**
   * Four fields share the PillarItemViewBinding type, and each is built by a separate bind call on
   * a different view found by its own ID.
   */
  @NonNull
  public final PillarItemViewBinding pillarCreationItem;

  @NonNull
  public final PillarItemViewBinding pillarDignityItem;

  @NonNull
  public final PillarItemViewBinding pillarFamilyItem;

  @NonNull
  public final PillarItemViewBinding pillarLifeItem;

  @NonNull
  public final TextView pillarsTitle;

  private CompaniesDetailValuationViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView breaches, @NonNull TextView breachesCount,
      @NonNull BreachesGraphViewBinding breachesSectorGraph, @NonNull ImageView compliant,
      @NonNull CompliantGraphViewBinding compliantGraph, @NonNull TextView compliantLabel,
      @NonNull PillarBreachesGraphViewBinding pillarBreachesGraph,
      @NonNull PillarItemViewBinding pillarCreationItem,
      @NonNull PillarItemViewBinding pillarDignityItem,
      @NonNull PillarItemViewBinding pillarFamilyItem,
      @NonNull PillarItemViewBinding pillarLifeItem, @NonNull TextView pillarsTitle) {
    this.rootView = rootView;
    this.breaches = breaches;
    this.breachesCount = breachesCount;
    this.breachesSectorGraph = breachesSectorGraph;
    this.compliant = compliant;
    this.compliantGraph = compliantGraph;
    this.compliantLabel = compliantLabel;
    this.pillarBreachesGraph = pillarBreachesGraph;
    this.pillarCreationItem = pillarCreationItem;
    this.pillarDignityItem = pillarDignityItem;
    this.pillarFamilyItem = pillarFamilyItem;
    this.pillarLifeItem = pillarLifeItem;
    this.pillarsTitle = pillarsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesDetailValuationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesDetailValuationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the next lines attach root, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.companies_detail_valuation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesDetailValuationViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.breaches;
      TextView breaches = ViewBindings.findChildViewById(rootView, id);
      if (breaches == null) {
        break missingId;
      }

      id = R.id.breaches_count;
      TextView breachesCount = ViewBindings.findChildViewById(rootView, id);
      if (breachesCount == null) {
        break missingId;
      }

      id = R.id.breaches_sector_graph;
      // Looked up as a plain View since it is only passed on to the nested bind, which applies its
      // own expectations to this view.
      View breachesSectorGraph = ViewBindings.findChildViewById(rootView, id);
      if (breachesSectorGraph == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, so the lookups after it in this
      // method never run.
      BreachesGraphViewBinding binding_breachesSectorGraph = BreachesGraphViewBinding.bind(breachesSectorGraph);

      id = R.id.compliant;
      ImageView compliant = ViewBindings.findChildViewById(rootView, id);
      if (compliant == null) {
        break missingId;
      }

      id = R.id.compliant_graph;
      View compliantGraph = ViewBindings.findChildViewById(rootView, id);
      if (compliantGraph == null) {
        break missingId;
      }
      CompliantGraphViewBinding binding_compliantGraph = CompliantGraphViewBinding.bind(compliantGraph);

      id = R.id.compliant_label;
      TextView compliantLabel = ViewBindings.findChildViewById(rootView, id);
      if (compliantLabel == null) {
        break missingId;
      }

      id = R.id.pillar_breaches_graph;
      View pillarBreachesGraph = ViewBindings.findChildViewById(rootView, id);
      if (pillarBreachesGraph == null) {
        break missingId;
      }
      PillarBreachesGraphViewBinding binding_pillarBreachesGraph = PillarBreachesGraphViewBinding.bind(pillarBreachesGraph);

      id = R.id.pillar_creation_item;
      View pillarCreationItem = ViewBindings.findChildViewById(rootView, id);
      if (pillarCreationItem == null) {
        break missingId;
      }
      // The same bind method serves all four pillar items, each time on the view found under a
      // different ID: creation, dignity, family, then life.
      PillarItemViewBinding binding_pillarCreationItem = PillarItemViewBinding.bind(pillarCreationItem);

      id = R.id.pillar_dignity_item;
      View pillarDignityItem = ViewBindings.findChildViewById(rootView, id);
      if (pillarDignityItem == null) {
        break missingId;
      }
      PillarItemViewBinding binding_pillarDignityItem = PillarItemViewBinding.bind(pillarDignityItem);

      id = R.id.pillar_family_item;
      View pillarFamilyItem = ViewBindings.findChildViewById(rootView, id);
      if (pillarFamilyItem == null) {
        break missingId;
      }
      PillarItemViewBinding binding_pillarFamilyItem = PillarItemViewBinding.bind(pillarFamilyItem);

      id = R.id.pillar_life_item;
      View pillarLifeItem = ViewBindings.findChildViewById(rootView, id);
      if (pillarLifeItem == null) {
        break missingId;
      }
      PillarItemViewBinding binding_pillarLifeItem = PillarItemViewBinding.bind(pillarLifeItem);

      id = R.id.pillars_title;
      TextView pillarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pillarsTitle == null) {
        break missingId;
      }

      // Five direct views and seven nested bindings are passed in; the cast requires the root to
      // be a NestedScrollView and throws ClassCastException otherwise.
      return new CompaniesDetailValuationViewBinding((NestedScrollView) rootView, breaches,
          breachesCount, binding_breachesSectorGraph, compliant, binding_compliantGraph,
          compliantLabel, binding_pillarBreachesGraph, binding_pillarCreationItem,
          binding_pillarDignityItem, binding_pillarFamilyItem, binding_pillarLifeItem,
          pillarsTitle);
    }
    // With pillar_life_item absent, the message ends in id/pillar_life_item; IDs that are missing
    // inside nested layouts are reported by the nested binds, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
