/*
 * Binds the novelties_filter_layout view tree, a ConstraintLayout root holding two TextViews and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up each child by id and
 * builds the binding only once all three are found; otherwise it throws, naming the first id that
 * was not found. Callers then use the public fields for the children and getRoot for the
 * container.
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

public final class NoveltiesFilterLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null for any instance, since
   * bind only constructs after every lookup succeeds.
   */
  @NonNull
  public final TextView noveltiesFilterConfirmButton;

  @NonNull
  public final TextView noveltiesFilterTitle;

  @NonNull
  public final RecyclerView noveltiesList;

  /**
   * Private, so instances come only from bind.
   */
  private NoveltiesFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noveltiesFilterConfirmButton, @NonNull TextView noveltiesFilterTitle,
      @NonNull RecyclerView noveltiesList) {
    this.rootView = rootView;
    this.noveltiesFilterConfirmButton = noveltiesFilterConfirmButton;
    this.noveltiesFilterTitle = noveltiesFilterTitle;
    this.noveltiesList = noveltiesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoveltiesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params until someone adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoveltiesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers adding; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.novelties_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoveltiesFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.novelties_filter_confirm_button;
      // findChildViewById searches rootView's children and their descendants, and the result is
      // typed by the variable it is assigned to.
      TextView noveltiesFilterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesFilterConfirmButton == null) {
        break missingId;
      }

      id = R.id.novelties_filter_title;
      TextView noveltiesFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesFilterTitle == null) {
        break missingId;
      }

      id = R.id.novelties_list;
      RecyclerView noveltiesList = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NoveltiesFilterLayoutBinding((ConstraintLayout) rootView,
          noveltiesFilterConfirmButton, noveltiesFilterTitle, noveltiesList);
    }
    // getResourceName gives the full name, such as "com.telnoto.altum:id/novelties_list", so
    // the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
