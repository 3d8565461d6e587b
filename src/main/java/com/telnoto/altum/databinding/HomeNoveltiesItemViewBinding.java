package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telnoto.altum.R;

/**
 * Binds one novelty card. All six children are required, and the first one absent ends binding
 * with its resource name in the exception.
 */
public final class HomeNoveltiesItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView homeNoveltyItemAllButton;

  @NonNull
  public final TextView homeNoveltyItemDate;

  @NonNull
  public final TextView homeNoveltyItemDetailButton;

  /**
   * Declared as a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View homeNoveltyItemForeground;

  @NonNull
  public final ImageView homeNoveltyItemImage;

  @NonNull
  public final TextView homeNoveltyItemTitle;

  private HomeNoveltiesItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView homeNoveltyItemAllButton, @NonNull TextView homeNoveltyItemDate,
      @NonNull TextView homeNoveltyItemDetailButton, @NonNull View homeNoveltyItemForeground,
      @NonNull ImageView homeNoveltyItemImage, @NonNull TextView homeNoveltyItemTitle) {
    this.rootView = rootView;
    this.homeNoveltyItemAllButton = homeNoveltyItemAllButton;
    this.homeNoveltyItemDate = homeNoveltyItemDate;
    this.homeNoveltyItemDetailButton = homeNoveltyItemDetailButton;
    this.homeNoveltyItemForeground = homeNoveltyItemForeground;
    this.homeNoveltyItemImage = homeNoveltyItemImage;
    this.homeNoveltyItemTitle = homeNoveltyItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoveltiesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoveltiesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when it is not attached; attaching happens only below.
    View root = inflater.inflate(R.layout.home_novelties_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoveltiesItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing; only the first
      // one is named.
      id = R.id.home_novelty_item_all_button;
      // The view type comes from the variable: a view with this id but another class throws
      // ClassCastException here rather than returning null.
      TextView homeNoveltyItemAllButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNoveltyItemAllButton == null) {
        break missingId;
      }

      id = R.id.home_novelty_item_date;
      TextView homeNoveltyItemDate = ViewBindings.findChildViewById(rootView, id);
      if (homeNoveltyItemDate == null) {
        break missingId;
      }

      id = R.id.home_novelty_item_detail_button;
      TextView homeNoveltyItemDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNoveltyItemDetailButton == null) {
        break missingId;
      }

      id = R.id.home_novelty_item_foreground;
      View homeNoveltyItemForeground = ViewBindings.findChildViewById(rootView, id);
      if (homeNoveltyItemForeground == null) {
        break missingId;
      }

      id = R.id.home_novelty_item_image;
      ImageView homeNoveltyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNoveltyItemImage == null) {
        break missingId;
      }

      id = R.id.home_novelty_item_title;
      TextView homeNoveltyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNoveltyItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new HomeNoveltiesItemViewBinding((MaterialCardView) rootView,
          homeNoveltyItemAllButton, homeNoveltyItemDate, homeNoveltyItemDetailButton,
          homeNoveltyItemForeground, homeNoveltyItemImage, homeNoveltyItemTitle);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
