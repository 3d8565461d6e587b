/*
 * Holds typed references to the five TextViews of the companies_item_view layout, whose root must
 * be a MaterialCardView. Both inflate overloads funnel into bind, which resolves each TextView by
 * id in declaration order and then calls the private constructor, so a returned binding always has
 * all five views set.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telnoto.altum.R;

public final class CompaniesItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView companyItemCreation;

  @NonNull
  public final TextView companyItemDignity;

  @NonNull
  public final TextView companyItemFamily;

  @NonNull
  public final TextView companyItemLife;

  @NonNull
  public final TextView companyItemTitle;

  private CompaniesItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView companyItemCreation, @NonNull TextView companyItemDignity,
      @NonNull TextView companyItemFamily, @NonNull TextView companyItemLife,
      @NonNull TextView companyItemTitle) {
    this.rootView = rootView;
    this.companyItemCreation = companyItemCreation;
    this.companyItemDignity = companyItemDignity;
    this.companyItemFamily = companyItemFamily;
    this.companyItemLife = companyItemLife;
    this.companyItemTitle = companyItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the card itself. With attachToParent true,
    // parent must be non-null, and the card is added to it before its children are checked.
    View root = inflater.inflate(R.layout.companies_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesItemViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below with id left at the failing id. The first missing
    // view in this order wins: if both creation and title are absent, only creation is reported.
    missingId: {
      id = R.id.company_item_creation;
      TextView companyItemCreation = ViewBindings.findChildViewById(rootView, id);
      if (companyItemCreation == null) {
        break missingId;
      }

      id = R.id.company_item_dignity;
      TextView companyItemDignity = ViewBindings.findChildViewById(rootView, id);
      if (companyItemDignity == null) {
        break missingId;
      }

      id = R.id.company_item_family;
      TextView companyItemFamily = ViewBindings.findChildViewById(rootView, id);
      if (companyItemFamily == null) {
        break missingId;
      }

      id = R.id.company_item_life;
      TextView companyItemLife = ViewBindings.findChildViewById(rootView, id);
      if (companyItemLife == null) {
        break missingId;
      }

      id = R.id.company_item_title;
      TextView companyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyItemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a MaterialCardView; getRoot
      // later returns this same card.
      return new CompaniesItemViewBinding((MaterialCardView) rootView, companyItemCreation,
          companyItemDignity, companyItemFamily, companyItemLife, companyItemTitle);
    }
    // The thrown message carries the full resource name, in package:type/entry form, of the id
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
