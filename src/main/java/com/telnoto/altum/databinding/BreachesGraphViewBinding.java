/*
 * Binds breaches_graph_view, giving typed access to a company logo, a company title, a heading and
 * a WebView for the graph content. Inflation always goes through bind. bind resolves the four ids
 * in declaration order and throws a NullPointerException naming the first one that is absent. The
 * layout root must be a ConstraintLayout for the final cast to succeed.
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

public final class BreachesGraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView breachesGraphCompanyLogo;

  @NonNull
  public final TextView breachesGraphCompanyTitle;

  /**
   * Typed as WebView, so callers fill it through WebView loading methods rather than setText.
   */
  @NonNull
  public final WebView breachesGraphContent;

  @NonNull
  public final TextView breachesGraphTitle;

  private BreachesGraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView breachesGraphCompanyLogo, @NonNull TextView breachesGraphCompanyTitle,
      @NonNull WebView breachesGraphContent, @NonNull TextView breachesGraphTitle) {
    this.rootView = rootView;
    this.breachesGraphCompanyLogo = breachesGraphCompanyLogo;
    this.breachesGraphCompanyTitle = breachesGraphCompanyTitle;
    this.breachesGraphContent = breachesGraphContent;
    this.breachesGraphTitle = breachesGraphTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreachesGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied until a caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreachesGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breaches_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreachesGraphViewBinding bind(@NonNull View rootView) {
    // Example: if breaches_graph_company_title is the only missing child, id equals that value
    // when the block breaks. The message then reads Missing required view with ID: followed by its
    // full resource name.
    int id;
    missingId: {
      id = R.id.breaches_graph_company_logo;
      ImageView breachesGraphCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (breachesGraphCompanyLogo == null) {
        break missingId;
      }

      id = R.id.breaches_graph_company_title;
      TextView breachesGraphCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (breachesGraphCompanyTitle == null) {
        break missingId;
      }

      id = R.id.breaches_graph_content;
      WebView breachesGraphContent = ViewBindings.findChildViewById(rootView, id);
      if (breachesGraphContent == null) {
        break missingId;
      }

      id = R.id.breaches_graph_title;
      TextView breachesGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (breachesGraphTitle == null) {
        break missingId;
      }

      return new BreachesGraphViewBinding((ConstraintLayout) rootView, breachesGraphCompanyLogo,
          breachesGraphCompanyTitle, breachesGraphContent, breachesGraphTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
