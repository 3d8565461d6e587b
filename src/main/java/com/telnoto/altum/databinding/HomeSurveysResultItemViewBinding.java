package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * Binds one survey result row. Two Guidelines and a progress view are required alongside the title
 * and value; the first one absent ends binding with its id named.
 */
public final class HomeSurveysResultItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any child view, so each must exist under its id in the layout.
   */
  @NonNull
  public final Guideline homeSurveysResultItemGuideline;

  @NonNull
  public final View homeSurveysResultItemProgress;

  @NonNull
  public final Guideline homeSurveysResultItemProgressGuideline;

  @NonNull
  public final TextView homeSurveysResultItemTitle;

  @NonNull
  public final TextView homeSurveysResultItemValue;

  private HomeSurveysResultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline homeSurveysResultItemGuideline,
      @NonNull View homeSurveysResultItemProgress,
      @NonNull Guideline homeSurveysResultItemProgressGuideline,
      @NonNull TextView homeSurveysResultItemTitle,
      @NonNull TextView homeSurveysResultItemValue) {
    this.rootView = rootView;
    this.homeSurveysResultItemGuideline = homeSurveysResultItemGuideline;
    this.homeSurveysResultItemProgress = homeSurveysResultItemProgress;
    this.homeSurveysResultItemProgressGuideline = homeSurveysResultItemProgressGuideline;
    this.homeSurveysResultItemTitle = homeSurveysResultItemTitle;
    this.homeSurveysResultItemValue = homeSurveysResultItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSurveysResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSurveysResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when it is not attached; attaching happens only below.
    View root = inflater.inflate(R.layout.home_surveys_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSurveysResultItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing.
      id = R.id.home_surveys_result_item_guideline;
      Guideline homeSurveysResultItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysResultItemGuideline == null) {
        break missingId;
      }

      id = R.id.home_surveys_result_item_progress;
      // Typed as a plain View, so any widget class under this id is accepted.
      View homeSurveysResultItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysResultItemProgress == null) {
        break missingId;
      }

      id = R.id.home_surveys_result_item_progress_guideline;
      Guideline homeSurveysResultItemProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysResultItemProgressGuideline == null) {
        break missingId;
      }

      id = R.id.home_surveys_result_item_title;
      TextView homeSurveysResultItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysResultItemTitle == null) {
        break missingId;
      }

      id = R.id.home_surveys_result_item_value;
      TextView homeSurveysResultItemValue = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysResultItemValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeSurveysResultItemViewBinding((ConstraintLayout) rootView,
          homeSurveysResultItemGuideline, homeSurveysResultItemProgress,
          homeSurveysResultItemProgressGuideline, homeSurveysResultItemTitle,
          homeSurveysResultItemValue);
    }
    // Reached only through a break, so id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
