/*
 * Binds the views of the alert_layout resource to typed final fields, so callers reach the close
 * icon, title, separator, scrollable message and two text buttons without repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child id in a fixed order and either builds
 * the instance or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it to that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class AlertLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is the view a caller attaches or sets as
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertClose;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final NestedScrollView alertMessageContainer;

  @NonNull
  public final TextView alertPrimaryButton;

  @NonNull
  public final TextView alertSecondaryButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final View alertTitleSeparator;

  private AlertLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertClose,
      @NonNull TextView alertMessage, @NonNull NestedScrollView alertMessageContainer,
      @NonNull TextView alertPrimaryButton, @NonNull TextView alertSecondaryButton,
      @NonNull TextView alertTitle, @NonNull View alertTitleSeparator) {
    this.rootView = rootView;
    this.alertClose = alertClose;
    this.alertMessage = alertMessage;
    this.alertMessageContainer = alertMessageContainer;
    this.alertPrimaryButton = alertPrimaryButton;
    this.alertSecondaryButton = alertSecondaryButton;
    this.alertTitle = alertTitle;
    this.alertTitleSeparator = alertTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not applied until a caller adds
   * the view to a container.
   */
  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the inflated root that bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this block on null, and the checks run in this order. If both
    // alert_message and alert_title are absent, the error names alert_message.
    missingId: {
      id = R.id.alert_close;
      ImageView alertClose = ViewBindings.findChildViewById(rootView, id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_message_container;
      NestedScrollView alertMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageContainer == null) {
        break missingId;
      }

      id = R.id.alert_primary_button;
      TextView alertPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (alertPrimaryButton == null) {
        break missingId;
      }

      id = R.id.alert_secondary_button;
      TextView alertSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (alertSecondaryButton == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_title_separator;
      View alertTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleSeparator == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AlertLayoutBinding((ConstraintLayout) rootView, alertClose, alertMessage,
          alertMessageContainer, alertPrimaryButton, alertSecondaryButton, alertTitle,
          alertTitleSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
