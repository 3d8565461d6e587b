package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * A view binding class for the layout 'menu_layout.xml'.
 * <p>
 * This class provides direct, type-safe references to views within a specific layout file.
 */
public final class MenuLayoutBinding implements ViewBinding {

    /** The root view of the layout, which is a ConstraintLayout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** A LinearLayout that contains the main menu buttons. */
    @NonNull
    public final LinearLayout menuButtonsContainer;

    /** A TextView that acts as a menu button for companies. */
    @NonNull
    public final TextView menuCompaniesButton;

    /** A TextView that acts as a menu button for countries. */
    @NonNull
    public final TextView menuCountriesButton;

    /** A TextView that acts as a menu button for help. */
    @NonNull
    public final TextView menuHelpButton;

    /** A TextView that acts as a menu button for home. */
    @NonNull
    public final TextView menuHomeButton;

    /** A TextView that acts as a menu button for novelties. */
    @NonNull
    public final TextView menuNoveltiesButton;

    /** A View that acts as the profile button. */
    @NonNull
    public final View menuProfileButton;

    /** An ImageView for the user's profile image. */
    @NonNull
    public final ImageView menuUserImage;

    /** A TextView for the user's name. */
    @NonNull
    public final TextView menuUserName;

    /**
     * Private constructor for the binding class.
     *
     * @param rootView The root view of the inflated layout.
     * @param menuButtonsContainer The {@link LinearLayout} for the menu buttons.
     * @param menuCompaniesButton The {@link TextView} for the companies button.
     * @param menuCountriesButton The {@link TextView} for the countries button.
     * @param menuHelpButton The {@link TextView} for the help button.
     * @param menuHomeButton The {@link TextView} for the home button.
     * @param menuNoveltiesButton The {@link TextView} for the novelties button.
     * @param menuProfileButton The {@link View} for the profile button.
     * @param menuUserImage The {@link ImageView} for the user image.
     * @param menuUserName The {@link TextView} for the user name.
     */
    private MenuLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout menuButtonsContainer,
            @NonNull TextView menuCompaniesButton,
            @NonNull TextView menuCountriesButton,
            @NonNull TextView menuHelpButton,
            @NonNull TextView menuHomeButton,
            @NonNull TextView menuNoveltiesButton,
            @NonNull View menuProfileButton,
            @NonNull ImageView menuUserImage,
            @NonNull TextView menuUserName
    ) {
        // Nine child references are kept. The profile button is held as a plain View, so its
        // concrete type is never checked.
        this.rootView = rootView;
        this.menuButtonsContainer = menuButtonsContainer;
        this.menuCompaniesButton = menuCompaniesButton;
        this.menuCountriesButton = menuCountriesButton;
        this.menuHelpButton = menuHelpButton;
        this.menuHomeButton = menuHomeButton;
        this.menuNoveltiesButton = menuNoveltiesButton;
        this.menuProfileButton = menuProfileButton;
        this.menuUserImage = menuUserImage;
        this.menuUserName = menuUserName;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view, which is a {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root passed to bind.
        return rootView;
    }

    /**
     * Inflates the layout from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new binding instance.
     */
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout from a {@link LayoutInflater} and attaches it to an optional parent.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @param parent The optional parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new binding instance.
     */
    @NonNull
    public static MenuLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.menu_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null.
            parent.addView(root);
        }
        // The view is already in the parent before bind checks it, so a failed bind leaves it
        // attached.
        return bind(root);
    }

    /**
     * Binds the already-inflated view to the {@link MenuLayoutBinding} class.
     *
     * @param rootView The root view that has already been inflated.
     * @return A new binding instance.
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static MenuLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the failure path can name it.
        int id;
        // The first missing view ends the search. Views listed after it are not checked and not
        // reported.
        missingId: {
            // Find the 'menu_buttons_container' LinearLayout.
            id = R.id.menu_buttons_container;
            // The container is cast to LinearLayout. Another layout type under this id fails with
            // ClassCastException.
            LinearLayout menuButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuButtonsContainer == null) {
                break missingId;
            }

            // Find the 'menu_companies_button' TextView.
            id = R.id.menu_companies_button;
            // The five menu entries below must each be a TextView or a subclass of one.
            TextView menuCompaniesButton = ViewBindings.findChildViewById(rootView, id);
            if (menuCompaniesButton == null) {
                break missingId;
            }

            // Find the 'menu_countries_button' TextView.
            id = R.id.menu_countries_button;
            TextView menuCountriesButton = ViewBindings.findChildViewById(rootView, id);
            if (menuCountriesButton == null) {
                break missingId;
            }

            // Find the 'menu_help_button' TextView.
            id = R.id.menu_help_button;
            TextView menuHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (menuHelpButton == null) {
                break missingId;
            }

            // Find the 'menu_home_button' TextView.
            id = R.id.menu_home_button;
            TextView menuHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (menuHomeButton == null) {
                break missingId;
            }

            // Find the 'menu_novelties_button' TextView.
            id = R.id.menu_novelties_button;
            TextView menuNoveltiesButton = ViewBindings.findChildViewById(rootView, id);
            if (menuNoveltiesButton == null) {
                break missingId;
            }

            // Find the 'menu_profile_button' View.
            id = R.id.menu_profile_button;
            // Declared as View, so any widget type satisfies this lookup; only its absence causes
            // a failure.
            View menuProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (menuProfileButton == null) {
                break missingId;
            }

            // Find the 'menu_user_image' ImageView.
            id = R.id.menu_user_image;
            // Must be an ImageView or a subclass.
            ImageView menuUserImage = ViewBindings.findChildViewById(rootView, id);
            if (menuUserImage == null) {
                break missingId;
            }

            // Find the 'menu_user_name' TextView.
            id = R.id.menu_user_name;
            // This is the final lookup. Reordering these steps changes which id is reported when
            // more than one is absent.
            TextView menuUserName = ViewBindings.findChildViewById(rootView, id);
            if (menuUserName == null) {
                break missingId;
            }

            // If all views are found, return a new binding instance.
            return new MenuLayoutBinding(
                    (ConstraintLayout) rootView,
                    menuButtonsContainer,
                    menuCompaniesButton,
                    menuCountriesButton,
                    menuHelpButton,
                    menuHomeButton,
                    menuNoveltiesButton,
                    menuProfileButton,
                    menuUserImage,
                    menuUserName
            );
        }
        // Reached when a required view is missing; id holds its resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first missing view, not its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
