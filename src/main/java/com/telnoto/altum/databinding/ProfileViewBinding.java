/*
 * Wraps the profile screen's inflated layout in an object that holds a typed reference to each of
 * its required widgets, so callers skip repeated ID lookups. Either inflate overload inflates
 * R.layout.profile_view and hands the root to bind. bind looks up every required child by ID in a
 * fixed order and throws on the first one absent, and it is the only caller of the private
 * constructor. The root must be a NestedScrollView, and that same object is exposed twice, as
 * getRoot() and as profileScrollContainer. Every reference is final, so an instance stays tied to
 * the one tree it was built from.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * Holds only final references, so after re-inflating the layout a new binding must be built with
 * bind; an old instance keeps pointing at the old tree.
 */
public final class ProfileViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the passed view to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All view fields are non-null once constructed, because bind throws instead of ever passing a
   * null, so callers need no null checks before using them.
   */
  @NonNull
  public final EditText profileAddress;

  @NonNull
  public final EditText profileAddress2;

  @NonNull
  public final TextView profileAddress2Label;

  @NonNull
  public final TextView profileAddressLabel;

  @NonNull
  public final TextView profileAvatarButton;

  @NonNull
  public final TextView profileBillingTitle;

  @NonNull
  public final EditText profileCity;

  @NonNull
  public final TextView profileCityLabel;

  @NonNull
  public final EditText profileCode;

  @NonNull
  public final TextView profileCodeLabel;

  @NonNull
  public final EditText profileCompany;

  @NonNull
  public final TextView profileCompanyLabel;

  @NonNull
  public final EditText profileCountry;

  @NonNull
  public final TextView profileCountryLabel;

  @NonNull
  public final TextView profileDataTitle;

  @NonNull
  public final TextView profileDeleteButton;

  @NonNull
  public final EditText profileDocument;

  @NonNull
  public final TextView profileDocumentLabel;

  @NonNull
  public final TextView profileEditButton;

  @NonNull
  public final EditText profileEmail;

  @NonNull
  public final TextView profileEmailLabel;

  /**
   * The CheckBox fields are bound like the text fields: bind checks only that they exist, so their
   * checked state is whatever the layout or later code has set.
   */
  @NonNull
  public final CheckBox profileFavCompaniesCheckbox;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileLogoutButton;

  @NonNull
  public final EditText profileName;

  @NonNull
  public final TextView profileNameLabel;

  @NonNull
  public final CheckBox profileNewCompaniesCheckbox;

  @NonNull
  public final CheckBox profileNewNoveltiesCheckbox;

  @NonNull
  public final TextView profileNotificationsTitle;

  @NonNull
  public final EditText profilePhone;

  @NonNull
  public final TextView profilePhonelLabel;

  @NonNull
  public final TextView profilePhotoButton;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final NestedScrollView profileScrollContainer;

  @NonNull
  public final EditText profileState;

  @NonNull
  public final TextView profileStateLabel;

  @NonNull
  public final EditText profileSurname;

  @NonNull
  public final TextView profileSurnameLabel;

  /**
   * Private, so instances only come from bind, which has already checked every argument. The
   * parameter order must match the call in bind exactly, because many arguments share a type and a
   * swapped pair would still compile.
   */
  private ProfileViewBinding(@NonNull NestedScrollView rootView, @NonNull EditText profileAddress,
      @NonNull EditText profileAddress2, @NonNull TextView profileAddress2Label,
      @NonNull TextView profileAddressLabel, @NonNull TextView profileAvatarButton,
      @NonNull TextView profileBillingTitle, @NonNull EditText profileCity,
      @NonNull TextView profileCityLabel, @NonNull EditText profileCode,
      @NonNull TextView profileCodeLabel, @NonNull EditText profileCompany,
      @NonNull TextView profileCompanyLabel, @NonNull EditText profileCountry,
      @NonNull TextView profileCountryLabel, @NonNull TextView profileDataTitle,
      @NonNull TextView profileDeleteButton, @NonNull EditText profileDocument,
      @NonNull TextView profileDocumentLabel, @NonNull TextView profileEditButton,
      @NonNull EditText profileEmail, @NonNull TextView profileEmailLabel,
      @NonNull CheckBox profileFavCompaniesCheckbox, @NonNull ImageView profileImage,
      @NonNull TextView profileLogoutButton, @NonNull EditText profileName,
      @NonNull TextView profileNameLabel, @NonNull CheckBox profileNewCompaniesCheckbox,
      @NonNull CheckBox profileNewNoveltiesCheckbox, @NonNull TextView profileNotificationsTitle,
      @NonNull EditText profilePhone, @NonNull TextView profilePhonelLabel,
      @NonNull TextView profilePhotoButton, @NonNull NestedScrollView profileScrollContainer,
      @NonNull EditText profileState, @NonNull TextView profileStateLabel,
      @NonNull EditText profileSurname, @NonNull TextView profileSurnameLabel) {
    this.rootView = rootView;
    this.profileAddress = profileAddress;
    this.profileAddress2 = profileAddress2;
    this.profileAddress2Label = profileAddress2Label;
    this.profileAddressLabel = profileAddressLabel;
    this.profileAvatarButton = profileAvatarButton;
    this.profileBillingTitle = profileBillingTitle;
    this.profileCity = profileCity;
    this.profileCityLabel = profileCityLabel;
    this.profileCode = profileCode;
    this.profileCodeLabel = profileCodeLabel;
    this.profileCompany = profileCompany;
    this.profileCompanyLabel = profileCompanyLabel;
    this.profileCountry = profileCountry;
    this.profileCountryLabel = profileCountryLabel;
    this.profileDataTitle = profileDataTitle;
    this.profileDeleteButton = profileDeleteButton;
    this.profileDocument = profileDocument;
    this.profileDocumentLabel = profileDocumentLabel;
    this.profileEditButton = profileEditButton;
    this.profileEmail = profileEmail;
    this.profileEmailLabel = profileEmailLabel;
    this.profileFavCompaniesCheckbox = profileFavCompaniesCheckbox;
    this.profileImage = profileImage;
    this.profileLogoutButton = profileLogoutButton;
    this.profileName = profileName;
    this.profileNameLabel = profileNameLabel;
    this.profileNewCompaniesCheckbox = profileNewCompaniesCheckbox;
    this.profileNewNoveltiesCheckbox = profileNewNoveltiesCheckbox;
    this.profileNotificationsTitle = profileNotificationsTitle;
    this.profilePhone = profilePhone;
    this.profilePhonelLabel = profilePhonelLabel;
    this.profilePhotoButton = profilePhotoButton;
    this.profileScrollContainer = profileScrollContainer;
    this.profileState = profileState;
    this.profileStateLabel = profileStateLabel;
    this.profileSurname = profileSurname;
    this.profileSurnameLabel = profileSurnameLabel;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get its scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the root is also added as the
   * last child of parent.
   */
  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching later: with true, inflate would return
    // parent instead of the layout root, and bind would search the wrong view. A non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID and builds the binding. It throws
   * NullPointerException naming the first ID not found, and ClassCastException if the root is not
   * a NestedScrollView or a found view has an unexpected class.
   */
  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the ID that failed, instead of a deep chain of nested ifs. For example, if
    // profile_address and profile_address2 are found but profile_address2_label is not, id is
    // R.id.profile_address2_label when the block exits, and the message names that entry.
    missingId: {
      // Each step stores the ID in id before the lookup. That order is what lets the throw report
      // the right name, so keep it when adding a view.
      id = R.id.profile_address;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // with this ID of an unrelated class throws ClassCastException here rather than taking the
      // missing-ID path.
      EditText profileAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress == null) {
        break missingId;
      }

      id = R.id.profile_address2;
      EditText profileAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress2 == null) {
        break missingId;
      }

      id = R.id.profile_address2_label;
      TextView profileAddress2Label = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress2Label == null) {
        break missingId;
      }

      id = R.id.profile_address_label;
      TextView profileAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressLabel == null) {
        break missingId;
      }

      id = R.id.profile_avatar_button;
      TextView profileAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarButton == null) {
        break missingId;
      }

      id = R.id.profile_billing_title;
      TextView profileBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileBillingTitle == null) {
        break missingId;
      }

      id = R.id.profile_city;
      EditText profileCity = ViewBindings.findChildViewById(rootView, id);
      if (profileCity == null) {
        break missingId;
      }

      id = R.id.profile_city_label;
      TextView profileCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileCityLabel == null) {
        break missingId;
      }

      id = R.id.profile_code;
      EditText profileCode = ViewBindings.findChildViewById(rootView, id);
      if (profileCode == null) {
        break missingId;
      }

      id = R.id.profile_code_label;
      TextView profileCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileCodeLabel == null) {
        break missingId;
      }

      id = R.id.profile_company;
      EditText profileCompany = ViewBindings.findChildViewById(rootView, id);
      if (profileCompany == null) {
        break missingId;
      }

      id = R.id.profile_company_label;
      TextView profileCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileCompanyLabel == null) {
        break missingId;
      }

      id = R.id.profile_country;
      EditText profileCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileCountry == null) {
        break missingId;
      }

      id = R.id.profile_country_label;
      TextView profileCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryLabel == null) {
        break missingId;
      }

      id = R.id.profile_data_title;
      TextView profileDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileDataTitle == null) {
        break missingId;
      }

      id = R.id.profile_delete_button;
      TextView profileDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteButton == null) {
        break missingId;
      }

      id = R.id.profile_document;
      EditText profileDocument = ViewBindings.findChildViewById(rootView, id);
      if (profileDocument == null) {
        break missingId;
      }

      id = R.id.profile_document_label;
      TextView profileDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentLabel == null) {
        break missingId;
      }

      id = R.id.profile_edit_button;
      TextView profileEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditButton == null) {
        break missingId;
      }

      id = R.id.profile_email;
      EditText profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_label;
      TextView profileEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLabel == null) {
        break missingId;
      }

      id = R.id.profile_fav_companies_checkbox;
      CheckBox profileFavCompaniesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (profileFavCompaniesCheckbox == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_logout_button;
      TextView profileLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoutButton == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_label;
      TextView profileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_new_companies_checkbox;
      CheckBox profileNewCompaniesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (profileNewCompaniesCheckbox == null) {
        break missingId;
      }

      id = R.id.profile_new_novelties_checkbox;
      CheckBox profileNewNoveltiesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (profileNewNoveltiesCheckbox == null) {
        break missingId;
      }

      id = R.id.profile_notifications_title;
      TextView profileNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.profile_phone;
      EditText profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.profile_phonel_label;
      TextView profilePhonelLabel = ViewBindings.findChildViewById(rootView, id);
      if (profilePhonelLabel == null) {
        break missingId;
      }

      id = R.id.profile_photo_button;
      TextView profilePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoButton == null) {
        break missingId;
      }

      // The scroll container is the root itself, so no lookup or null check is needed and id is
      // left unchanged. This cast throws ClassCastException, not the missing-view exception, if
      // the root is some other class.
      NestedScrollView profileScrollContainer = (NestedScrollView) rootView;

      id = R.id.profile_state;
      EditText profileState = ViewBindings.findChildViewById(rootView, id);
      if (profileState == null) {
        break missingId;
      }

      id = R.id.profile_state_label;
      TextView profileStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileStateLabel == null) {
        break missingId;
      }

      id = R.id.profile_surname;
      EditText profileSurname = ViewBindings.findChildViewById(rootView, id);
      if (profileSurname == null) {
        break missingId;
      }

      id = R.id.profile_surname_label;
      TextView profileSurnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileSurnameLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here repeats the one above, so
      // rootView and profileScrollContainer end up as the same object.
      return new ProfileViewBinding((NestedScrollView) rootView, profileAddress, profileAddress2,
          profileAddress2Label, profileAddressLabel, profileAvatarButton, profileBillingTitle,
          profileCity, profileCityLabel, profileCode, profileCodeLabel, profileCompany,
          profileCompanyLabel, profileCountry, profileCountryLabel, profileDataTitle,
          profileDeleteButton, profileDocument, profileDocumentLabel, profileEditButton,
          profileEmail, profileEmailLabel, profileFavCompaniesCheckbox, profileImage,
          profileLogoutButton, profileName, profileNameLabel, profileNewCompaniesCheckbox,
          profileNewNoveltiesCheckbox, profileNotificationsTitle, profilePhone, profilePhonelLabel,
          profilePhotoButton, profileScrollContainer, profileState, profileStateLabel,
          profileSurname, profileSurnameLabel);
    }
    // Reached only through a break. getResourceName turns the integer ID into a name of the form
    // package:id/profile_city for the message, and it throws Resources.NotFoundException itself if
    // the ID has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
