package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoto.altum.R;

/**
 * A view binding class for the layout 'loading_view.xml'.
 * <p>
 * This class provides direct, type-safe references to views within a specific layout file.
 */
public final class LoadingViewBinding implements ViewBinding {

    /** The root view of the layout, which is a FrameLayout. */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private constructor for the binding class.
     *
     * @param rootView The root view of the inflated layout.
     */
    private LoadingViewBinding(@NonNull FrameLayout rootView) {
        // This layout exposes no child views, so the root is the only reference kept.
        this.rootView = rootView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view, which is a {@link FrameLayout}.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root passed to bind.
        return rootView;
    }

    /**
     * Inflates the layout from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new binding instance.
     */
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent layout params are applied.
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
    public static LoadingViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that inflate returns the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the already-inflated view to the {@link LoadingViewBinding} class.
     *
     * @param rootView The root view that has already been inflated.
     * @return A new binding instance.
     * @throws NullPointerException If rootView is null.
     */
    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // Check for a null rootView.
        if (rootView == null) {
            // The NonNull annotation is not enforced at runtime, so a null root is rejected here
            // with a named message.
            throw new NullPointerException("rootView");
        }

        // There are no child lookups. Any root that is not a FrameLayout fails this cast with
        // ClassCastException.
        return new LoadingViewBinding((FrameLayout) rootView);
    }
}
