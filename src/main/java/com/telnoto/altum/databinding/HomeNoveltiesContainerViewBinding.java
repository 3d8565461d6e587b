package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

/**
 * The layout root is the list itself, so binding needs no child lookups and no missing-view
 * handling.
 */
public final class HomeNoveltiesContainerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeNoveltiesList;

  private HomeNoveltiesContainerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeNoveltiesList) {
    this.rootView = rootView;
    this.homeNoveltiesList = homeNoveltiesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoveltiesContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoveltiesContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_novelties_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoveltiesContainerViewBinding bind(@NonNull View rootView) {
    // Casting null never fails, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeNoveltiesList and getRoot() are the same object; a root that is not a RecyclerView
    // throws ClassCastException.
    RecyclerView homeNoveltiesList = (RecyclerView) rootView;

    return new HomeNoveltiesContainerViewBinding((RecyclerView) rootView, homeNoveltiesList);
  }
}
