package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * A view binding class for the layout 'novelties_detail_layout.xml'.
 * <p>
 * This class provides direct, type-safe references to views within a specific layout file.
 */
public final class NoveltiesDetailLayoutBinding implements ViewBinding {

    /** The root view of the layout, which is a NestedScrollView. */
    @NonNull
    private final NestedScrollView rootView;

    /** A ConstraintLayout that contains the novelty details. */
    @NonNull
    public final ConstraintLayout noveltyContainer;

    /** A TextView for displaying the novelty category. */
    @NonNull
    public final TextView noveltyDetailCategory;

    /** A WebView for the novelty's content. */
    @NonNull
    public final WebView noveltyDetailContent;

    /** A TextView for displaying the novelty's date. */
    @NonNull
    public final TextView noveltyDetailDate;

    /** An ImageView for the novelty's image. */
    @NonNull
    public final ImageView noveltyDetailImage;

    /** A Flow that arranges the novelty's tags. */
    @NonNull
    public final Flow noveltyDetailTagsContainer;

    /** A TextView for the novelty's title. */
    @NonNull
    public final TextView noveltyDetailTitle;

    /**
     * Private constructor for the binding class.
     *
     * @param rootView The root view of the inflated layout.
     * @param noveltyContainer The {@link ConstraintLayout} for the novelty container.
     * @param noveltyDetailCategory The {@link TextView} for the novelty category.
     * @param noveltyDetailContent The {@link WebView} for the novelty content.
     * @param noveltyDetailDate The {@link TextView} for the novelty date.
     * @param noveltyDetailImage The {@link ImageView} for the novelty image.
     * @param noveltyDetailTagsContainer The {@link Flow} for the novelty tags.
     * @param noveltyDetailTitle The {@link TextView} for the novelty title.
     */
    private NoveltiesDetailLayoutBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout noveltyContainer,
            @NonNull TextView noveltyDetailCategory,
            @NonNull WebView noveltyDetailContent,
            @NonNull TextView noveltyDetailDate,
            @NonNull ImageView noveltyDetailImage,
            @NonNull Flow noveltyDetailTagsContainer,
            @NonNull TextView noveltyDetailTitle
    ) {
        // The root is a NestedScrollView, while noveltyContainer is a separate ConstraintLayout
        // found beneath it.
        this.rootView = rootView;
        this.noveltyContainer = noveltyContainer;
        this.noveltyDetailCategory = noveltyDetailCategory;
        this.noveltyDetailContent = noveltyDetailContent;
        this.noveltyDetailDate = noveltyDetailDate;
        this.noveltyDetailImage = noveltyDetailImage;
        this.noveltyDetailTagsContainer = noveltyDetailTagsContainer;
        this.noveltyDetailTitle = noveltyDetailTitle;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view, which is a {@link NestedScrollView}.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView root.
        return rootView;
    }

    /**
     * Inflates the layout from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new binding instance.
     */
    @NonNull
    public static NoveltiesDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static NoveltiesDetailLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the scroll view as the returned root, which bind then casts.
        View root = inflater.inflate(R.layout.novelties_detail_layout, parent, false);
        if (attachToParent) {
            // Only valid when a non-null parent was given along with true.
            parent.addView(root);
        }
        // A root that is not a NestedScrollView is rejected only at the final cast, after every
        // lookup has succeeded.
        return bind(root);
    }

    /**
     * Binds the already-inflated view to the {@link NoveltiesDetailLayoutBinding} class.
     *
     * @param rootView The root view that has already been inflated.
     * @return A new binding instance.
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static NoveltiesDetailLayoutBinding bind(@NonNull View rootView) {
        // Records the id of each lookup before it runs, so a failure reports the exact view.
        int id;
        // The first null result exits the block, and no later view is looked up.
        missingId: {
            // Find the 'novelty_container' ConstraintLayout.
            id = R.id.novelty_container;
            // Searches below rootView. noveltyContainer is a descendant and never the root itself.
            ConstraintLayout noveltyContainer = ViewBindings.findChildViewById(rootView, id);
            if (noveltyContainer == null) {
                break missingId;
            }

            // Find the 'novelty_detail_category' TextView.
            id = R.id.novelty_detail_category;
            // Cast to TextView on assignment. Another type under this id throws
            // ClassCastException.
            TextView noveltyDetailCategory = ViewBindings.findChildViewById(rootView, id);
            if (noveltyDetailCategory == null) {
                break missingId;
            }

            // Find the 'novelty_detail_content' WebView.
            id = R.id.novelty_detail_content;
            // Must be a WebView. A missing or differently typed view fails the bind.
            WebView noveltyDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (noveltyDetailContent == null) {
                break missingId;
            }

            // Find the 'novelty_detail_date' TextView.
            id = R.id.novelty_detail_date;
            TextView noveltyDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (noveltyDetailDate == null) {
                break missingId;
            }

            // Find the 'novelty_detail_image' ImageView.
            id = R.id.novelty_detail_image;
            ImageView noveltyDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (noveltyDetailImage == null) {
                break missingId;
            }

            // Find the 'novelty_detail_tags_container' Flow.
            id = R.id.novelty_detail_tags_container;
            // Flow is a View subclass placed by id like any other, so it must exist in the
            // inflated layout.
            Flow noveltyDetailTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noveltyDetailTagsContainer == null) {
                break missingId;
            }

            // Find the 'novelty_detail_title' TextView.
            id = R.id.novelty_detail_title;
            // This is the last lookup. Changing the order changes which id is reported when
            // several are missing.
            TextView noveltyDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (noveltyDetailTitle == null) {
                break missingId;
            }

            // If all views are found, return a new binding instance.
            return new NoveltiesDetailLayoutBinding(
                    (NestedScrollView) rootView,
                    noveltyContainer,
                    noveltyDetailCategory,
                    noveltyDetailContent,
                    noveltyDetailDate,
                    noveltyDetailImage,
                    noveltyDetailTagsContainer,
                    noveltyDetailTitle
            );
        }
        // Reached when a required view is missing; id holds its resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Names the resource entry of the first absent view. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
