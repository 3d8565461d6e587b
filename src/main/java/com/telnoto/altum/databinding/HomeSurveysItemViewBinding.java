package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * Binds one survey item. All nine views are required, including the included loading layout, which
 * gets its own nested binding.
 */
public final class HomeSurveysItemViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView homeSurveysItemBackButton;

  @NonNull
  public final TextView homeSurveysItemDescription;

  /**
   * A nested binding for the included loading layout rather than a bare view; its root is the view
   * found under this id.
   */
  @NonNull
  public final LoadingViewBinding homeSurveysItemLoading;

  @NonNull
  public final RadioGroup homeSurveysItemOptionsContainer;

  @NonNull
  public final TextView homeSurveysItemResultsButton;

  @NonNull
  public final LinearLayout homeSurveysItemResultsContainer;

  @NonNull
  public final TextView homeSurveysItemSendButton;

  @NonNull
  public final TextView homeSurveysItemTitle;

  @NonNull
  public final TextView homeSurveysTitle;

  private HomeSurveysItemViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView homeSurveysItemBackButton, @NonNull TextView homeSurveysItemDescription,
      @NonNull LoadingViewBinding homeSurveysItemLoading,
      @NonNull RadioGroup homeSurveysItemOptionsContainer,
      @NonNull TextView homeSurveysItemResultsButton,
      @NonNull LinearLayout homeSurveysItemResultsContainer,
      @NonNull TextView homeSurveysItemSendButton, @NonNull TextView homeSurveysItemTitle,
      @NonNull TextView homeSurveysTitle) {
    this.rootView = rootView;
    this.homeSurveysItemBackButton = homeSurveysItemBackButton;
    this.homeSurveysItemDescription = homeSurveysItemDescription;
    this.homeSurveysItemLoading = homeSurveysItemLoading;
    this.homeSurveysItemOptionsContainer = homeSurveysItemOptionsContainer;
    this.homeSurveysItemResultsButton = homeSurveysItemResultsButton;
    this.homeSurveysItemResultsContainer = homeSurveysItemResultsContainer;
    this.homeSurveysItemSendButton = homeSurveysItemSendButton;
    this.homeSurveysItemTitle = homeSurveysItemTitle;
    this.homeSurveysTitle = homeSurveysTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSurveysItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSurveysItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when it is not attached; attaching happens only below.
    View root = inflater.inflate(R.layout.home_surveys_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSurveysItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing; only the first
      // one is named.
      id = R.id.home_surveys_item_back_button;
      // The view type comes from the variable: a view with this id but another class throws
      // ClassCastException rather than returning null.
      TextView homeSurveysItemBackButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemBackButton == null) {
        break missingId;
      }

      id = R.id.home_surveys_item_description;
      TextView homeSurveysItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemDescription == null) {
        break missingId;
      }

      id = R.id.home_surveys_item_loading;
      // Looked up as a plain View because the included layout's root carries this id; it is
      // wrapped in a nested binding just below.
      View homeSurveysItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemLoading == null) {
        break missingId;
      }
      // Anything LoadingViewBinding.bind throws propagates as is, before the remaining ids are
      // checked and without the missing-id message below.
      LoadingViewBinding binding_homeSurveysItemLoading = LoadingViewBinding.bind(homeSurveysItemLoading);

      id = R.id.home_surveys_item_options_container;
      RadioGroup homeSurveysItemOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemOptionsContainer == null) {
        break missingId;
      }

      id = R.id.home_surveys_item_results_button;
      TextView homeSurveysItemResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemResultsButton == null) {
        break missingId;
      }

      id = R.id.home_surveys_item_results_container;
      LinearLayout homeSurveysItemResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemResultsContainer == null) {
        break missingId;
      }

      id = R.id.home_surveys_item_send_button;
      TextView homeSurveysItemSendButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemSendButton == null) {
        break missingId;
      }

      id = R.id.home_surveys_item_title;
      TextView homeSurveysItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysItemTitle == null) {
        break missingId;
      }

      id = R.id.home_surveys_title;
      TextView homeSurveysTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSurveysTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new HomeSurveysItemViewBinding((NestedScrollView) rootView, homeSurveysItemBackButton,
          homeSurveysItemDescription, binding_homeSurveysItemLoading,
          homeSurveysItemOptionsContainer, homeSurveysItemResultsButton,
          homeSurveysItemResultsContainer, homeSurveysItemSendButton, homeSurveysItemTitle,
          homeSurveysTitle);
    }
    // Reached only through a break, so id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
