/*
 * Binds hdi_graph_view: a ConstraintLayout root with two ImageViews, the graph content and the
 * country flag, and two TextViews, the country title and the graph title. inflate builds the
 * layout and hands it to bind, which finds the four views by id in a fixed order. bind throws,
 * naming the first absent view, before any binding is created, so every field of a returned
 * binding is non-null.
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

public final class HdiGraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, unlike the WebView that the fertility binding uses for its content view.
   */
  @NonNull
  public final ImageView hdiGraphContent;

  @NonNull
  public final ImageView hdiGraphCountryFlag;

  @NonNull
  public final TextView hdiGraphCountryTitle;

  @NonNull
  public final TextView hdiGraphTitle;

  private HdiGraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hdiGraphContent, @NonNull ImageView hdiGraphCountryFlag,
      @NonNull TextView hdiGraphCountryTitle, @NonNull TextView hdiGraphTitle) {
    this.rootView = rootView;
    this.hdiGraphContent = hdiGraphContent;
    this.hdiGraphCountryFlag = hdiGraphCountryFlag;
    this.hdiGraphCountryTitle = hdiGraphCountryTitle;
    this.hdiGraphTitle = hdiGraphTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdiGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and calls addView itself only when attachToParent is true, so
   * a null parent works only with attachToParent false.
   */
  @NonNull
  public static HdiGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hdi_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdiGraphViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Both ImageViews are checked before either TextView; with the flag and the graph title both
    // missing, id stops at R.id.hdi_graph_country_flag and only that name is reported.
    missingId: {
      id = R.id.hdi_graph_content;
      ImageView hdiGraphContent = ViewBindings.findChildViewById(rootView, id);
      if (hdiGraphContent == null) {
        break missingId;
      }

      id = R.id.hdi_graph_country_flag;
      ImageView hdiGraphCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (hdiGraphCountryFlag == null) {
        break missingId;
      }

      id = R.id.hdi_graph_country_title;
      TextView hdiGraphCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (hdiGraphCountryTitle == null) {
        break missingId;
      }

      id = R.id.hdi_graph_title;
      TextView hdiGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (hdiGraphTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new HdiGraphViewBinding((ConstraintLayout) rootView, hdiGraphContent,
          hdiGraphCountryFlag, hdiGraphCountryTitle, hdiGraphTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
