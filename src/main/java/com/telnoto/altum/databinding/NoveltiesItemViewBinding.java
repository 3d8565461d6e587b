/*
 * Binds the novelties_item_view layout, a MaterialCardView holding three TextViews, an ImageView
 * and a plain View. inflate creates the tree and hands it to bind. bind resolves the five children
 * in a fixed order and either returns a binding holding all of them or throws for the first one it
 * cannot find. The binding is immutable, and getRoot returns the card itself.
 */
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

public final class NoveltiesItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView noveltyItemContent;

  @NonNull
  public final TextView noveltyItemDate;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noveltyItemForeground;

  @NonNull
  public final ImageView noveltyItemImage;

  @NonNull
  public final TextView noveltyItemTitle;

  private NoveltiesItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView noveltyItemContent, @NonNull TextView noveltyItemDate,
      @NonNull View noveltyItemForeground, @NonNull ImageView noveltyItemImage,
      @NonNull TextView noveltyItemTitle) {
    // All six references are stored once here and never reassigned.
    this.rootView = rootView;
    this.noveltyItemContent = noveltyItemContent;
    this.noveltyItemDate = noveltyItemDate;
    this.noveltyItemForeground = noveltyItemForeground;
    this.noveltyItemImage = noveltyItemImage;
    this.noveltyItemTitle = noveltyItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoveltiesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no container, so the card has no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoveltiesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent's layout params without adding the card; the add happens below
    // only when requested, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.novelties_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoveltiesItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order: content, date, foreground, image, title. The first null breaks out and
    // later views are not searched. For example, if both date and image are absent, id holds
    // novelty_item_date when the block exits.
    missingId: {
      id = R.id.novelty_item_content;
      TextView noveltyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (noveltyItemContent == null) {
        break missingId;
      }

      id = R.id.novelty_item_date;
      TextView noveltyItemDate = ViewBindings.findChildViewById(rootView, id);
      if (noveltyItemDate == null) {
        break missingId;
      }

      id = R.id.novelty_item_foreground;
      // Looked up as a plain View, so any view type with this id satisfies the lookup.
      View noveltyItemForeground = ViewBindings.findChildViewById(rootView, id);
      if (noveltyItemForeground == null) {
        break missingId;
      }

      id = R.id.novelty_item_image;
      ImageView noveltyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (noveltyItemImage == null) {
        break missingId;
      }

      id = R.id.novelty_item_title;
      TextView noveltyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noveltyItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a MaterialCardView
      // throws ClassCastException here.
      return new NoveltiesItemViewBinding((MaterialCardView) rootView, noveltyItemContent,
          noveltyItemDate, noveltyItemForeground, noveltyItemImage, noveltyItemTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that guards a bind call has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
