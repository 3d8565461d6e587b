/*
 * Holds typed references to the three child views of the companies_sample_view layout, two
 * TextViews and a RecyclerView, under a ConstraintLayout root. The inflate overloads inflate that
 * layout and defer to bind, which checks each child by id and returns a binding only when all
 * three exist.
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

public final class CompaniesSampleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companiesSampleAllButton;

  @NonNull
  public final RecyclerView companiesSampleList;

  @NonNull
  public final TextView companiesSampleTitle;

  private CompaniesSampleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companiesSampleAllButton, @NonNull RecyclerView companiesSampleList,
      @NonNull TextView companiesSampleTitle) {
    this.rootView = rootView;
    this.companiesSampleAllButton = companiesSampleAllButton;
    this.companiesSampleList = companiesSampleList;
    this.companiesSampleTitle = companiesSampleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompaniesSampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompaniesSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout. When attachToParent is true, a non-null parent
    // receives it through addView before bind checks the children.
    View root = inflater.inflate(R.layout.companies_sample_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompaniesSampleViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order all button, list, title. The first null breaks to the throw with id
    // pointing at that view, so with the list and title both absent, the list is the one named.
    missingId: {
      id = R.id.companies_sample_all_button;
      TextView companiesSampleAllButton = ViewBindings.findChildViewById(rootView, id);
      if (companiesSampleAllButton == null) {
        break missingId;
      }

      id = R.id.companies_sample_list;
      RecyclerView companiesSampleList = ViewBindings.findChildViewById(rootView, id);
      if (companiesSampleList == null) {
        break missingId;
      }

      id = R.id.companies_sample_title;
      TextView companiesSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (companiesSampleTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CompaniesSampleViewBinding((ConstraintLayout) rootView, companiesSampleAllButton,
          companiesSampleList, companiesSampleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
