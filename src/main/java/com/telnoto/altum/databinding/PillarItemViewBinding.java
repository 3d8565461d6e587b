/*
 * Binds the pillar_item_view layout, a ConstraintLayout root holding an ImageView and two
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the three children in
 * field order and returns a binding only if all are present; otherwise it throws with the first
 * missing id. The fields are final and public, so callers work on these views directly.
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

public final class PillarItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor; non-null for any instance because bind checks it first.
   */
  @NonNull
  public final ImageView compliant;

  @NonNull
  public final TextView pillarDescription;

  @NonNull
  public final TextView pillarTitle;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private PillarItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView compliant,
      @NonNull TextView pillarDescription, @NonNull TextView pillarTitle) {
    this.rootView = rootView;
    this.compliant = compliant;
    this.pillarDescription = pillarDescription;
    this.pillarTitle = pillarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so no layout params are set until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the next step; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pillar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillarItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still holding the failing id, so later ids are
    // not checked. If compliant is missing, its id is reported even when the texts are missing
    // too.
    missingId: {
      id = R.id.compliant;
      ImageView compliant = ViewBindings.findChildViewById(rootView, id);
      if (compliant == null) {
        break missingId;
      }

      id = R.id.pillar_description;
      TextView pillarDescription = ViewBindings.findChildViewById(rootView, id);
      if (pillarDescription == null) {
        break missingId;
      }

      id = R.id.pillar_title;
      TextView pillarTitle = ViewBindings.findChildViewById(rootView, id);
      if (pillarTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PillarItemViewBinding((ConstraintLayout) rootView, compliant, pillarDescription,
          pillarTitle);
    }
    // Example message when only the title is absent: "Missing required view with ID:
    // com.telnoto.altum:id/pillar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
