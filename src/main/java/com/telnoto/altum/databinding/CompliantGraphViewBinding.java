/*
 * Holds typed references to the four child views of the compliant_graph_view layout under a
 * ConstraintLayout root: an ImageView, two TextViews and a WebView. Each inflate overload inflates
 * that layout and passes its root to bind. bind is the only path to the private constructor, so
 * every binding carries all four views.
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

public final class CompliantGraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compliantGraphCompanyLogo;

  @NonNull
  public final TextView compliantGraphCompanyTitle;

  @NonNull
  public final WebView compliantGraphContent;

  @NonNull
  public final TextView compliantGraphTitle;

  private CompliantGraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compliantGraphCompanyLogo,
      @NonNull TextView compliantGraphCompanyTitle, @NonNull WebView compliantGraphContent,
      @NonNull TextView compliantGraphTitle) {
    this.rootView = rootView;
    this.compliantGraphCompanyLogo = compliantGraphCompanyLogo;
    this.compliantGraphCompanyTitle = compliantGraphCompanyTitle;
    this.compliantGraphContent = compliantGraphContent;
    this.compliantGraphTitle = compliantGraphTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompliantGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompliantGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return is the layout root. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.compliant_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompliantGraphViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup either succeeds or breaks out with id at that lookup. For example, a layout
    // lacking only the WebView passes the logo and company title lookups, then breaks with id
    // equal to R.id.compliant_graph_content.
    missingId: {
      id = R.id.compliant_graph_company_logo;
      ImageView compliantGraphCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (compliantGraphCompanyLogo == null) {
        break missingId;
      }

      id = R.id.compliant_graph_company_title;
      TextView compliantGraphCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (compliantGraphCompanyTitle == null) {
        break missingId;
      }

      id = R.id.compliant_graph_content;
      WebView compliantGraphContent = ViewBindings.findChildViewById(rootView, id);
      if (compliantGraphContent == null) {
        break missingId;
      }

      id = R.id.compliant_graph_title;
      TextView compliantGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (compliantGraphTitle == null) {
        break missingId;
      }

      return new CompliantGraphViewBinding((ConstraintLayout) rootView, compliantGraphCompanyLogo,
          compliantGraphCompanyTitle, compliantGraphContent, compliantGraphTitle);
    }
    // The message uses that id's resource name in package:type/entry form instead of a raw
    // integer, so the failing view can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
