/*
 * Binds the countries_comparator_graphs_view layout. inflate builds the tree and passes it to
 * bind, which finds a text view, two RecyclerViews and an included layout. The included layout's
 * own views are bound through FertilityGraphViewBinding.bind before the object is constructed. The
 * first lookup that finds nothing is reported by resource name in a NullPointerException.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class CountriesComparatorGraphsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandGraphsButton;

  /**
   * Holds the binding object for the included layout rather than a view, so its children are
   * reached through that object.
   */
  @NonNull
  public final FertilityGraphViewBinding fertilityGraph;

  @NonNull
  public final RecyclerView hdiGraphContainer;

  @NonNull
  public final RecyclerView religiousFreedomGraphContainer;

  private CountriesComparatorGraphsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandGraphsButton, @NonNull FertilityGraphViewBinding fertilityGraph,
      @NonNull RecyclerView hdiGraphContainer,
      @NonNull RecyclerView religiousFreedomGraphContainer) {
    this.rootView = rootView;
    this.expandGraphsButton = expandGraphsButton;
    this.fertilityGraph = fertilityGraph;
    this.hdiGraphContainer = hdiGraphContainer;
    this.religiousFreedomGraphContainer = religiousFreedomGraphContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesComparatorGraphsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesComparatorGraphsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.countries_comparator_graphs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesComparatorGraphsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the error code after the block with id holding the failing id.
    // Only a full run reaches the return inside.
    missingId: {
      id = R.id.expand_graphs_button;
      TextView expandGraphsButton = ViewBindings.findChildViewById(rootView, id);
      if (expandGraphsButton == null) {
        break missingId;
      }

      id = R.id.fertility_graph;
      // Fetched as a plain View because only its presence is checked here. The nested bind on the
      // next line then works inside it, and it runs before the RecyclerView lookups.
      View fertilityGraph = ViewBindings.findChildViewById(rootView, id);
      if (fertilityGraph == null) {
        break missingId;
      }
      FertilityGraphViewBinding binding_fertilityGraph = FertilityGraphViewBinding.bind(fertilityGraph);

      id = R.id.hdi_graph_container;
      RecyclerView hdiGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (hdiGraphContainer == null) {
        break missingId;
      }

      id = R.id.religious_freedom_graph_container;
      RecyclerView religiousFreedomGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (religiousFreedomGraphContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new CountriesComparatorGraphsViewBinding((ConstraintLayout) rootView, expandGraphsButton,
          binding_fertilityGraph, hdiGraphContainer, religiousFreedomGraphContainer);
    }
    // Produces a package:type/entry name, for example one ending in id/hdi_graph_container when
    // that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
