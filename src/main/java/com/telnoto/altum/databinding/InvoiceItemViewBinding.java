package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * A view binding class for the layout 'invoice_item_view.xml'.
 * <p>
 * This class provides direct, type-safe references to views within a specific layout file.
 */
public final class InvoiceItemViewBinding implements ViewBinding {

    /** The root view of the layout, which is a ConstraintLayout. */
    private final ConstraintLayout rootView;

    /** A TextView for displaying the invoice amount. */
    @NonNull
    public final TextView invoiceAmount;

    /** A TextView for displaying the invoice date. */
    @NonNull
    public final TextView invoiceDate;

    /** A TextView that acts as a button to download the invoice. */
    @NonNull
    public final TextView invoiceDownloadButton;

    /** A TextView for displaying the invoice title. */
    @NonNull
    public final TextView invoiceTitle;

    /**
     * Private constructor for the binding class.
     *
     * @param rootView The root view of the inflated layout.
     * @param invoiceAmount The {@link TextView} for the invoice amount.
     * @param invoiceDate The {@link TextView} for the invoice date.
     * @param invoiceDownloadButton The {@link TextView} for the download button.
     * @param invoiceTitle The {@link TextView} for the invoice title.
     */
    private InvoiceItemViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView invoiceAmount,
            @NonNull TextView invoiceDate,
            @NonNull TextView invoiceDownloadButton,
            @NonNull TextView invoiceTitle
    ) {
        // Fields are final and assigned only here, so a binding keeps the views found by one bind
        // call for its whole lifetime.
        this.rootView = rootView;
        this.invoiceAmount = invoiceAmount;
        this.invoiceDate = invoiceDate;
        this.invoiceDownloadButton = invoiceDownloadButton;
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view, which is a {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, not a copy and not the parent it may have been
        // added to.
        return rootView;
    }

    /**
     * Inflates the layout from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new binding instance.
     */
    @NonNull
    public static InvoiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to derive layout params from, and nothing is
        // attached.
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
    public static InvoiceItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are built for it. Attaching happens below, so
        // inflate returns the layout's own root rather than the parent, and that root is what bind
        // expects.
        View root = inflater.inflate(R.layout.invoice_item_view, parent, false);
        if (attachToParent) {
            // A caller passing true for attachToParent must also pass a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the already-inflated view to the {@link InvoiceItemViewBinding} class.
     *
     * @param rootView The root view that has already been inflated.
     * @return A new binding instance.
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static InvoiceItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching. Leaving the block early therefore leaves id holding
        // the first view not found, and the views after it are never looked up.
        missingId: {
            // Find the 'invoice_amount' TextView.
            id = R.id.invoice_amount;
            // The search runs beneath rootView, so the root's own id is never matched. The
            // returned view is cast to the declared type, so a different widget under this id
            // fails with ClassCastException here.
            TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
            if (invoiceAmount == null) {
                break missingId;
            }

            // Find the 'invoice_date' TextView.
            id = R.id.invoice_date;
            TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDate == null) {
                break missingId;
            }

            // Find the 'invoice_download_button' TextView.
            id = R.id.invoice_download_button;
            TextView invoiceDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDownloadButton == null) {
                break missingId;
            }

            // Find the 'invoice_title' TextView.
            id = R.id.invoice_title;
            TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTitle == null) {
                break missingId;
            }

            // If all views are found, return a new binding instance.
            return new InvoiceItemViewBinding(
                    (ConstraintLayout) rootView,
                    invoiceAmount,
                    invoiceDate,
                    invoiceDownloadButton,
                    invoiceTitle
            );
        }
        // Reached when a required view is missing; id holds its resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the readable resource name instead of the raw integer, so a message names the
        // layout entry that lacks the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
