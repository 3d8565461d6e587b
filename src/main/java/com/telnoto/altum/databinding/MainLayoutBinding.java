package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

/**
 * A view binding class for the layout 'main_layout.xml'.
 * <p>
 * This class provides direct, type-safe references to views within a specific layout file.
 */
public final class MainLayoutBinding implements ViewBinding {

    /** The root view of the layout, which is a LinearLayout. */
    @NonNull
    private final LinearLayout rootView;

    /** A binding for the included base layout. */
    @NonNull
    public final BaseLayoutBinding baseLayout;

    /** The DrawerLayout for the main menu. */
    @NonNull
    public final DrawerLayout mainDrawer;

    /** The container for the main menu content. */
    @NonNull
    public final FrameLayout mainMenuContainer;

    /** A binding for the included toolbar view. */
    @NonNull
    public final ToolbarViewBinding toolbarView;

    /**
     * Private constructor for the binding class.
     *
     * @param rootView The root view of the inflated layout.
     * @param baseLayout The {@link BaseLayoutBinding} for the base layout.
     * @param mainDrawer The {@link DrawerLayout} for the main drawer.
     * @param mainMenuContainer The {@link FrameLayout} for the main menu.
     * @param toolbarView The {@link ToolbarViewBinding} for the toolbar.
     */
    private MainLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull BaseLayoutBinding baseLayout,
            @NonNull DrawerLayout mainDrawer,
            @NonNull FrameLayout mainMenuContainer,
            @NonNull ToolbarViewBinding toolbarView
    ) {
        // Two fields hold nested bindings rather than views. They stay valid only as long as their
        // roots remain inside this layout.
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.mainDrawer = mainDrawer;
        this.mainMenuContainer = mainMenuContainer;
        this.toolbarView = toolbarView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view, which is a {@link LinearLayout}.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root given to bind.
        return rootView;
    }

    /**
     * Inflates the layout from a {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new binding instance.
     */
    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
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
    public static MainLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the layout root that bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.main_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the already-inflated view to the {@link MainLayoutBinding} class.
     *
     * @param rootView The root view that has already been inflated.
     * @return A new binding instance.
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static MainLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the absent view.
        int id;
        missingId: {
            // Find the 'base_layout' and its binding.
            id = R.id.base_layout;
            // Looked up as a plain View because the nested binding, not this class, decides what
            // type the included root must have.
            View baseLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (baseLayoutView == null) {
                break missingId;
            }
            // The nested bind runs before main_drawer is searched. Any exception it throws
            // propagates from here, and the later lookups never run.
            BaseLayoutBinding baseLayout = BaseLayoutBinding.bind(baseLayoutView);

            // Find the 'main_drawer' DrawerLayout.
            id = R.id.main_drawer;
            // Cast to DrawerLayout on assignment. A different view type under this id raises
            // ClassCastException.
            DrawerLayout mainDrawer = ViewBindings.findChildViewById(rootView, id);
            if (mainDrawer == null) {
                break missingId;
            }

            // Find the 'main_menu_container' FrameLayout.
            id = R.id.main_menu_container;
            FrameLayout mainMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainMenuContainer == null) {
                break missingId;
            }

            // Find the 'toolbar_view' and its binding.
            id = R.id.toolbar_view;
            // Like base_layout, this is found as a plain View and handed to its own binding.
            View toolbarViewView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarViewView == null) {
                break missingId;
            }
            // Any exception from the toolbar binding propagates instead of the missing-id message
            // below.
            ToolbarViewBinding toolbarView = ToolbarViewBinding.bind(toolbarViewView);

            // If all views are found, return a new binding instance.
            return new MainLayoutBinding(
                    (LinearLayout) rootView,
                    baseLayout,
                    mainDrawer,
                    mainMenuContainer,
                    toolbarView
            );
        }
        // Reached when a required view is missing; id holds its resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when one of the four direct lookups returns null. Failures inside the
        // nested bindings leave by their own exceptions.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
