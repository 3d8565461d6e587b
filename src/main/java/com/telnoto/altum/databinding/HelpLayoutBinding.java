package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telnoto.altum.R;

/**
 * Holds typed references to the views of help_layout, each looked up once in bind, so callers
 * never search by id again.
 */
public final class HelpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final EditText helpSearchInput;

  @NonNull
  public final TabLayout helpTabsContainer;

  private HelpLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView helpList,
      @NonNull EditText helpSearchInput, @NonNull TabLayout helpTabsContainer) {
    this.rootView = rootView;
    this.helpList = helpList;
    this.helpSearchInput = helpSearchInput;
    this.helpTabsContainer = helpTabsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.help_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.help_list;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing; only the first
      // one is named.
      id = R.id.help_search_input;
      EditText helpSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (helpSearchInput == null) {
        break missingId;
      }

      id = R.id.help_tabs_container;
      TabLayout helpTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpTabsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HelpLayoutBinding((ConstraintLayout) rootView, helpList, helpSearchInput,
          helpTabsContainer);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
