/*
 * Binds the pillar_breaches_graph_view tree, a ConstraintLayout root holding a plain View, three
 * TextViews and five ImageViews. inflate creates the tree and passes it to bind. bind resolves all
 * nine children in a fixed order and builds the binding only if every lookup succeeds; otherwise
 * it throws for the first id not found. Because every field is final and public, callers update
 * the graph by changing these views directly rather than through the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class PillarBreachesGraphViewBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View center;

  @NonNull
  public final TextView pillarBreachesCount;

  /**
   * The four section fields are ImageViews, so callers can set an image on each one individually.
   */
  @NonNull
  public final ImageView pillarCreationSection;

  @NonNull
  public final ImageView pillarDignitySection;

  @NonNull
  public final ImageView pillarFamilySection;

  @NonNull
  public final ImageView pillarGraphCompanyLogo;

  @NonNull
  public final TextView pillarGraphCompanyTitle;

  @NonNull
  public final TextView pillarGraphTitle;

  @NonNull
  public final ImageView pillarLifeSection;

  /**
   * Private; bind passes the nine children in this exact parameter order.
   */
  private PillarBreachesGraphViewBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull TextView pillarBreachesCount, @NonNull ImageView pillarCreationSection,
      @NonNull ImageView pillarDignitySection, @NonNull ImageView pillarFamilySection,
      @NonNull ImageView pillarGraphCompanyLogo, @NonNull TextView pillarGraphCompanyTitle,
      @NonNull TextView pillarGraphTitle, @NonNull ImageView pillarLifeSection) {
    this.rootView = rootView;
    this.center = center;
    this.pillarBreachesCount = pillarBreachesCount;
    this.pillarCreationSection = pillarCreationSection;
    this.pillarDignitySection = pillarDignitySection;
    this.pillarFamilySection = pillarFamilySection;
    this.pillarGraphCompanyLogo = pillarGraphCompanyLogo;
    this.pillarGraphCompanyTitle = pillarGraphCompanyTitle;
    this.pillarGraphTitle = pillarGraphTitle;
    this.pillarLifeSection = pillarLifeSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillarBreachesGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillarBreachesGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; with attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pillar_breaches_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillarBreachesGraphViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor, with id left set to the
    // failing id.
    missingId: {
      // Lookups run in order: center, breaches count, creation, dignity, family, company logo,
      // company title, graph title, life. Each later lookup runs only if all earlier ones
      // succeeded.
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.pillar_breaches_count;
      TextView pillarBreachesCount = ViewBindings.findChildViewById(rootView, id);
      if (pillarBreachesCount == null) {
        break missingId;
      }

      id = R.id.pillar_creation_section;
      ImageView pillarCreationSection = ViewBindings.findChildViewById(rootView, id);
      if (pillarCreationSection == null) {
        break missingId;
      }

      id = R.id.pillar_dignity_section;
      ImageView pillarDignitySection = ViewBindings.findChildViewById(rootView, id);
      if (pillarDignitySection == null) {
        break missingId;
      }

      id = R.id.pillar_family_section;
      // Example: if only the family and life sections are missing, the block exits here and the
      // message names pillar_family_section.
      ImageView pillarFamilySection = ViewBindings.findChildViewById(rootView, id);
      if (pillarFamilySection == null) {
        break missingId;
      }

      id = R.id.pillar_graph_company_logo;
      ImageView pillarGraphCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (pillarGraphCompanyLogo == null) {
        break missingId;
      }

      id = R.id.pillar_graph_company_title;
      TextView pillarGraphCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (pillarGraphCompanyTitle == null) {
        break missingId;
      }

      id = R.id.pillar_graph_title;
      TextView pillarGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (pillarGraphTitle == null) {
        break missingId;
      }

      id = R.id.pillar_life_section;
      // Last lookup; passing it means all nine views exist.
      ImageView pillarLifeSection = ViewBindings.findChildViewById(rootView, id);
      if (pillarLifeSection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PillarBreachesGraphViewBinding((ConstraintLayout) rootView, center,
          pillarBreachesCount, pillarCreationSection, pillarDignitySection, pillarFamilySection,
          pillarGraphCompanyLogo, pillarGraphCompanyTitle, pillarGraphTitle, pillarLifeSection);
    }
    // With several views missing, only the first in lookup order appears here, for example
    // "com.telnoto.altum:id/center" if center is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
