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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * A view binding class for the layout 'login_layout.xml'.
 * <p>
 * This class provides direct, type-safe references to views within a specific layout file.
 */
public final class LoginLayoutBinding implements ViewBinding {

    /** The root view of the layout, which is a ConstraintLayout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The TextView that acts as the "Login" button. */
    @NonNull
    public final TextView loginActionButton;

    /** A CheckBox for accepting the conditions. */
    @NonNull
    public final CheckBox loginConditionsButton;

    /** An EditText for the user's email. */
    @NonNull
    public final EditText loginEmailInput;

    /** An EditText for the user's password. */
    @NonNull
    public final EditText loginPasswordInput;

    /** A TextView for recovering the user's password. */
    @NonNull
    public final TextView loginRecoverButton;

    /** A CheckBox for the remember option. */
    @NonNull
    public final CheckBox loginRememberButton;

    /** A TextView for the login screen title. */
    @NonNull
    public final TextView loginTitle;

    /** A TextView that acts as the web button. */
    @NonNull
    public final TextView loginWebButton;

    /** A Guideline for the left edge of the content. */
    @NonNull
    public final Guideline splashLoginLeftGuideline;

    /** A Guideline for the right edge of the content. */
    @NonNull
    public final Guideline splashLoginRightGuideline;

    /** An ImageView for the smaller version of the app logo. */
    @NonNull
    public final ImageView splashLogoSmall;

    /**
     * Private constructor for the binding class.
     *
     * @param rootView The root view of the inflated layout.
     * @param loginActionButton The {@link TextView} for the main login button.
     * @param loginConditionsButton The {@link CheckBox} for accepting conditions.
     * @param loginEmailInput The {@link EditText} for the user's email.
     * @param loginPasswordInput The {@link EditText} for the user's password.
     * @param loginRecoverButton The {@link TextView} for password recovery.
     * @param loginRememberButton The {@link CheckBox} for the remember option.
     * @param loginTitle The {@link TextView} for the login screen title.
     * @param loginWebButton The {@link TextView} for the web button.
     * @param splashLoginLeftGuideline The {@link Guideline} for the left edge.
     * @param splashLoginRightGuideline The {@link Guideline} for the right edge.
     * @param splashLogoSmall The {@link ImageView} for the smaller logo.
     */
    private LoginLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView loginActionButton,
            @NonNull CheckBox loginConditionsButton,
            @NonNull EditText loginEmailInput,
            @NonNull EditText loginPasswordInput,
            @NonNull TextView loginRecoverButton,
            @NonNull CheckBox loginRememberButton,
            @NonNull TextView loginTitle,
            @NonNull TextView loginWebButton,
            @NonNull Guideline splashLoginLeftGuideline,
            @NonNull Guideline splashLoginRightGuideline,
            @NonNull ImageView splashLogoSmall
    ) {
        // All eleven references are final and come from a single bind call. The two guidelines are
        // held alongside the interactive views.
        this.rootView = rootView;
        this.loginActionButton = loginActionButton;
        this.loginConditionsButton = loginConditionsButton;
        this.loginEmailInput = loginEmailInput;
        this.loginPasswordInput = loginPasswordInput;
        this.loginRecoverButton = loginRecoverButton;
        this.loginRememberButton = loginRememberButton;
        this.loginTitle = loginTitle;
        this.loginWebButton = loginWebButton;
        this.splashLoginLeftGuideline = splashLoginLeftGuideline;
        this.splashLoginRightGuideline = splashLoginRightGuideline;
        this.splashLogoSmall = splashLogoSmall;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view, which is a {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root handed to bind, as a ConstraintLayout.
        return rootView;
    }

    /**
     * Inflates the layout from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new binding instance.
     */
    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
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
    public static LoginLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.login_layout, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which requires a non-null parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view is reported after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Binds the already-inflated view to the {@link LoginLayoutBinding} class.
     *
     * @param rootView The root view that has already been inflated.
     * @return A new binding instance.
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static LoginLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can name whichever
        // view was absent.
        int id;
        // Breaking out of this block skips construction and goes straight to the error. Only the
        // first missing id is reported.
        missingId: {
            // Find the 'login_action_button' TextView.
            id = R.id.login_action_button;
            // Searches the descendants of rootView only. A view of another type under this id
            // fails the cast to TextView with ClassCastException.
            TextView loginActionButton = ViewBindings.findChildViewById(rootView, id);
            if (loginActionButton == null) {
                break missingId;
            }

            // Find the 'login_conditions_button' CheckBox.
            id = R.id.login_conditions_button;
            // Must resolve to a CheckBox, or the assignment fails with ClassCastException.
            CheckBox loginConditionsButton = ViewBindings.findChildViewById(rootView, id);
            if (loginConditionsButton == null) {
                break missingId;
            }

            // Find the 'login_email_input' EditText.
            id = R.id.login_email_input;
            // The email and password inputs must both be EditText. A plain TextView under either
            // id fails the cast.
            EditText loginEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailInput == null) {
                break missingId;
            }

            // Find the 'login_password_input' EditText.
            id = R.id.login_password_input;
            EditText loginPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordInput == null) {
                break missingId;
            }

            // Find the 'login_recover_button' TextView.
            id = R.id.login_recover_button;
            TextView loginRecoverButton = ViewBindings.findChildViewById(rootView, id);
            if (loginRecoverButton == null) {
                break missingId;
            }

            // Find the 'login_remember_button' CheckBox.
            id = R.id.login_remember_button;
            CheckBox loginRememberButton = ViewBindings.findChildViewById(rootView, id);
            if (loginRememberButton == null) {
                break missingId;
            }

            // Find the 'login_title' TextView.
            id = R.id.login_title;
            TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }

            // Find the 'login_web_button' TextView.
            id = R.id.login_web_button;
            TextView loginWebButton = ViewBindings.findChildViewById(rootView, id);
            if (loginWebButton == null) {
                break missingId;
            }

            // Find the 'splash_login_left_guideline' Guideline.
            id = R.id.splash_login_left_guideline;
            // Guideline is a View, so it is found by id like any other child and must be present
            // even though nothing is drawn for it.
            Guideline splashLoginLeftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (splashLoginLeftGuideline == null) {
                break missingId;
            }

            // Find the 'splash_login_right_guideline' Guideline.
            id = R.id.splash_login_right_guideline;
            Guideline splashLoginRightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (splashLoginRightGuideline == null) {
                break missingId;
            }

            // Find the 'splash_logo_small' ImageView.
            id = R.id.splash_logo_small;
            // This is the last lookup. Swapping the order of lookups changes which id is reported
            // when several are missing.
            ImageView splashLogoSmall = ViewBindings.findChildViewById(rootView, id);
            if (splashLogoSmall == null) {
                break missingId;
            }

            // If all views are found, return a new binding instance.
            return new LoginLayoutBinding(
                    (ConstraintLayout) rootView,
                    loginActionButton,
                    loginConditionsButton,
                    loginEmailInput,
                    loginPasswordInput,
                    loginRecoverButton,
                    loginRememberButton,
                    loginTitle,
                    loginWebButton,
                    splashLoginLeftGuideline,
                    splashLoginRightGuideline,
                    splashLogoSmall
            );
        }
        // Reached when a required view is missing; id holds its resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the resource name of id. NullPointerException is thrown even though the
        // cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
