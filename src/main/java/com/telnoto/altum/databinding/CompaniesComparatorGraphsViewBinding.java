/*
 * Binds companies_comparator_graphs_view, exposing three RecyclerView containers for graph lists
 * and a text view used as an expand button. bind checks the four ids in a fixed order and builds
 * the instance only when all are present. The root is cast to ConstraintLayout.
 * CompaniesComparatorLayoutBinding also passes an included view's root to this bind, so the same
 * contract applies there.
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

public final class CompaniesComparatorGraphsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView breachesSectorGraphsContainer;

  @NonNull
  public final RecyclerView compliantGraphsContainer;

  /**
   * A TextView acting as the expand control. No click handling is set in this class.
   */
  @NonNull
  public final TextView expandGraphsButton;

  @NonNull
  public final RecyclerView pillarBreachesGraphsContainer;

  private CompaniesComparatorGraphsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView breachesSectorGraphsContainer,
      @NonNull RecyclerView compliantGraphsContainer, @NonNull TextView expandGraphsButton,
      @NonNull RecyclerView pillarBreachesGraphsContainer) {
    this.rootView = rootView;
    this.breachesSectorGraphsContainer = breachesSectorGraphsContainer;
    this.compliantGraphsContainer = compliantGraphsContainer;
    this.expandGraphsButton = expandGraphsButton;
    this.pillarBreachesGraphsContainer = pillarBreachesGraphsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesComparatorGraphsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesComparatorGraphsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that suit the parent,
    // while leaving attachment to the addView call.
    View root = inflater.inflate(R.layout.companies_comparator_graphs_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesComparatorGraphsViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: breaches_sector, compliant, expand button, pillar_breaches. If the
    // first two are both missing, the reported id is breaches_sector_graphs_container.
    missingId: {
      id = R.id.breaches_sector_graphs_container;
      RecyclerView breachesSectorGraphsContainer = ViewBindings.findChildViewById(rootView, id);
      if (breachesSectorGraphsContainer == null) {
        break missingId;
      }

      id = R.id.compliant_graphs_container;
      RecyclerView compliantGraphsContainer = ViewBindings.findChildViewById(rootView, id);
      if (compliantGraphsContainer == null) {
        break missingId;
      }

      id = R.id.expand_graphs_button;
      TextView expandGraphsButton = ViewBindings.findChildViewById(rootView, id);
      if (expandGraphsButton == null) {
        break missingId;
      }

      id = R.id.pillar_breaches_graphs_container;
      RecyclerView pillarBreachesGraphsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pillarBreachesGraphsContainer == null) {
        break missingId;
      }

      // Every field is non-null at this point, because the null case of each lookup left the
      // block.
      return new CompaniesComparatorGraphsViewBinding((ConstraintLayout) rootView,
          breachesSectorGraphsContainer, compliantGraphsContainer, expandGraphsButton,
          pillarBreachesGraphsContainer);
    }
    // Throwing here keeps the @NonNull fields honest, because no instance is ever built with a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
