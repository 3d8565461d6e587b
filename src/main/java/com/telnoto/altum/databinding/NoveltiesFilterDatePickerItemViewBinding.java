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

/**
 * A view binding class for the layout 'novelties_filter_date_picker_item_view.xml'.
 * <p>
 * This class provides direct, type-safe references to views within a specific layout file.
 */
public final class NoveltiesFilterDatePickerItemViewBinding implements ViewBinding {

    /** The root view of the layout, which is a ConstraintLayout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** An ImageView to clear the "from" date input. */
    @NonNull
    public final ImageView noveltiesFilterItemDateFromClearButton;

    /** A TextView for the "from" date input field. */
    @NonNull
    public final TextView noveltiesFilterItemDateFromInput;

    /** A TextView for the label of the "from" date input. */
    @NonNull
    public final TextView noveltiesFilterItemDateFromLabel;

    /** An ImageView to clear the "to" date input. */
    @NonNull
    public final ImageView noveltiesFilterItemDateToClearButton;

    /** A TextView for the "to" date input field. */
    @NonNull
    public final TextView noveltiesFilterItemDateToInput;

    /** A TextView for the label of the "to" date input. */
    @NonNull
    public final TextView noveltiesFilterItemDateToLabel;

    /**
     * Private constructor for the binding class.
     *
     * @param rootView The root view of the inflated layout.
     * @param noveltiesFilterItemDateFromClearButton The {@link ImageView} to clear the from date.
     * @param noveltiesFilterItemDateFromInput The {@link TextView} for the from date input.
     * @param noveltiesFilterItemDateFromLabel The {@link TextView} for the from date label.
     * @param noveltiesFilterItemDateToClearButton The {@link ImageView} to clear the to date.
     * @param noveltiesFilterItemDateToInput The {@link TextView} for the to date input.
     * @param noveltiesFilterItemDateToLabel The {@link TextView} for the to date label.
     */
    private NoveltiesFilterDatePickerItemViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView noveltiesFilterItemDateFromClearButton,
            @NonNull TextView noveltiesFilterItemDateFromInput,
            @NonNull TextView noveltiesFilterItemDateFromLabel,
            @NonNull ImageView noveltiesFilterItemDateToClearButton,
            @NonNull TextView noveltiesFilterItemDateToInput,
            @NonNull TextView noveltiesFilterItemDateToLabel
    ) {
        // Holds three views for each of the two dates: a clear button, an input, and a label.
        this.rootView = rootView;
        this.noveltiesFilterItemDateFromClearButton = noveltiesFilterItemDateFromClearButton;
        this.noveltiesFilterItemDateFromInput = noveltiesFilterItemDateFromInput;
        this.noveltiesFilterItemDateFromLabel = noveltiesFilterItemDateFromLabel;
        this.noveltiesFilterItemDateToClearButton = noveltiesFilterItemDateToClearButton;
        this.noveltiesFilterItemDateToInput = noveltiesFilterItemDateToInput;
        this.noveltiesFilterItemDateToLabel = noveltiesFilterItemDateToLabel;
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
    public static NoveltiesFilterDatePickerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached.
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
    public static NoveltiesFilterDatePickerItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned and can be cast in bind.
        View root = inflater.inflate(R.layout.novelties_filter_date_picker_item_view, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        // By this point the root may already be in the parent. A failure in bind does not remove
        // it.
        return bind(root);
    }

    /**
     * Binds the already-inflated view to the {@link NoveltiesFilterDatePickerItemViewBinding} class.
     *
     * @param rootView The root view that has already been inflated.
     * @return A new binding instance.
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static NoveltiesFilterDatePickerItemViewBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path reports the view that was missing.
        int id;
        // Leaving early skips all remaining lookups and the constructor. Only one missing id is
        // ever reported.
        missingId: {
            // Find the 'novelties_filter_item_date_from_clear_button' ImageView.
            id = R.id.novelties_filter_item_date_from_clear_button;
            // Searches only beneath rootView. The clear button must be an ImageView or the cast
            // fails.
            ImageView noveltiesFilterItemDateFromClearButton = ViewBindings.findChildViewById(rootView, id);
            if (noveltiesFilterItemDateFromClearButton == null) {
                break missingId;
            }

            // Find the 'novelties_filter_item_date_from_input' TextView.
            id = R.id.novelties_filter_item_date_from_input;
            // The from input is typed as TextView, so any TextView subclass satisfies it.
            TextView noveltiesFilterItemDateFromInput = ViewBindings.findChildViewById(rootView, id);
            if (noveltiesFilterItemDateFromInput == null) {
                break missingId;
            }

            // Find the 'novelties_filter_item_date_from_label' TextView.
            id = R.id.novelties_filter_item_date_from_label;
            // The from label is looked up separately from its input. Both must be present.
            TextView noveltiesFilterItemDateFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (noveltiesFilterItemDateFromLabel == null) {
                break missingId;
            }

            // Find the 'novelties_filter_item_date_to_clear_button' ImageView.
            id = R.id.novelties_filter_item_date_to_clear_button;
            // The "to" group repeats the "from" checks with its own three ids.
            ImageView noveltiesFilterItemDateToClearButton = ViewBindings.findChildViewById(rootView, id);
            if (noveltiesFilterItemDateToClearButton == null) {
                break missingId;
            }

            // Find the 'novelties_filter_item_date_to_input' TextView.
            id = R.id.novelties_filter_item_date_to_input;
            TextView noveltiesFilterItemDateToInput = ViewBindings.findChildViewById(rootView, id);
            if (noveltiesFilterItemDateToInput == null) {
                break missingId;
            }

            // Find the 'novelties_filter_item_date_to_label' TextView.
            id = R.id.novelties_filter_item_date_to_label;
            // This is the last lookup. Moving steps changes which id is reported when several are
            // absent.
            TextView noveltiesFilterItemDateToLabel = ViewBindings.findChildViewById(rootView, id);
            if (noveltiesFilterItemDateToLabel == null) {
                break missingId;
            }

            // If all views are found, return a new binding instance.
            return new NoveltiesFilterDatePickerItemViewBinding(
                    (ConstraintLayout) rootView,
                    noveltiesFilterItemDateFromClearButton,
                    noveltiesFilterItemDateFromInput,
                    noveltiesFilterItemDateFromLabel,
                    noveltiesFilterItemDateToClearButton,
                    noveltiesFilterItemDateToInput,
                    noveltiesFilterItemDateToLabel
            );
        }
        // Reached when a required view is missing; id holds its resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
