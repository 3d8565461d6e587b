/*
 * Binds the religious_graph_view layout. inflate creates the tree, and bind finds a WebView, an
 * ImageView and two TextViews under a ConstraintLayout root by ID, throwing on the first one
 * absent. The resulting object holds final references to those views for the life of that tree.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class ReligiousGraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView religiousGraphContent;

  @NonNull
  public final ImageView religiousGraphCountryFlag;

  @NonNull
  public final TextView religiousGraphCountryTitle;

  @NonNull
  public final TextView religiousGraphTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ReligiousGraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView religiousGraphContent, @NonNull ImageView religiousGraphCountryFlag,
      @NonNull TextView religiousGraphCountryTitle, @NonNull TextView religiousGraphTitle) {
    this.rootView = rootView;
    this.religiousGraphContent = religiousGraphContent;
    this.religiousGraphCountryFlag = religiousGraphCountryFlag;
    this.religiousGraphCountryTitle = religiousGraphCountryTitle;
    this.religiousGraphTitle = religiousGraphTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReligiousGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root, which bind
   * needs. When attachToParent is true, parent must be non-null, and it receives the root through
   * addView before binding.
   */
  @NonNull
  public static ReligiousGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.religious_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException if the root is
   * not a ConstraintLayout or a found view has the wrong class.
   */
  @NonNull
  public static ReligiousGraphViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run content, flag, country title, then title. If both the flag and the title are
      // missing, only the flag's ID is reported, because the block exits at the first failure.
      id = R.id.religious_graph_content;
      WebView religiousGraphContent = ViewBindings.findChildViewById(rootView, id);
      if (religiousGraphContent == null) {
        break missingId;
      }

      id = R.id.religious_graph_country_flag;
      ImageView religiousGraphCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (religiousGraphCountryFlag == null) {
        break missingId;
      }

      id = R.id.religious_graph_country_title;
      TextView religiousGraphCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (religiousGraphCountryTitle == null) {
        break missingId;
      }

      id = R.id.religious_graph_title;
      TextView religiousGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (religiousGraphTitle == null) {
        break missingId;
      }

      return new ReligiousGraphViewBinding((ConstraintLayout) rootView, religiousGraphContent,
          religiousGraphCountryFlag, religiousGraphCountryTitle, religiousGraphTitle);
    }
    // id holds the ID assigned just before the failed lookup; it is turned into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
