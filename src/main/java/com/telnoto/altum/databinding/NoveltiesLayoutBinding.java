/*
 * Binds the novelties_layout tree, whose ConstraintLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, an EditText and a Flow helper. inflate creates the tree and passes it to
 * bind. bind finds the four children by id, in field order, and constructs the binding only when
 * none is missing; otherwise it throws with the first missing id. Callers reach the children
 * through the final public fields.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class NoveltiesLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView noveltiesList;

  @NonNull
  public final SwipeRefreshLayout noveltiesRefreshContainer;

  @NonNull
  public final EditText noveltiesSearchInput;

  /**
   * Flow is a ConstraintLayout helper view, so it needs this id in the layout like any other child
   * for bind to succeed.
   */
  @NonNull
  public final Flow noveltiesTagsContainer;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private NoveltiesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noveltiesList,
      @NonNull SwipeRefreshLayout noveltiesRefreshContainer,
      @NonNull EditText noveltiesSearchInput, @NonNull Flow noveltiesTagsContainer) {
    this.rootView = rootView;
    this.noveltiesList = noveltiesList;
    this.noveltiesRefreshContainer = noveltiesRefreshContainer;
    this.noveltiesSearchInput = noveltiesSearchInput;
    this.noveltiesTagsContainer = noveltiesTagsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoveltiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so no layout params are set on the root until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoveltiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.novelties_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoveltiesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.novelties_list;
      // Lookups search rootView's descendants, not only its direct children, so the list can sit
      // inside the refresh container and still be found.
      RecyclerView noveltiesList = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesList == null) {
        break missingId;
      }

      id = R.id.novelties_refresh_container;
      // If the list was found but this container is missing, id now holds
      // novelties_refresh_container, and that is the id the message reports.
      SwipeRefreshLayout noveltiesRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesRefreshContainer == null) {
        break missingId;
      }

      id = R.id.novelties_search_input;
      EditText noveltiesSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesSearchInput == null) {
        break missingId;
      }

      id = R.id.novelties_tags_container;
      // Last lookup; passing it means all four views exist.
      Flow noveltiesTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesTagsContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new NoveltiesLayoutBinding((ConstraintLayout) rootView, noveltiesList,
          noveltiesRefreshContainer, noveltiesSearchInput, noveltiesTagsContainer);
    }
    // This is thrown as a NullPointerException carrying the full name, such as
    // "com.telnoto.altum:id/novelties_search_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
