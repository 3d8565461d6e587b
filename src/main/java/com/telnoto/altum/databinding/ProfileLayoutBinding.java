/*
 * Binds the profile_layout tree, a LinearLayout root whose children include a TabLayout and two
 * sub-views that are wrapped in their own bindings. bind finds each child by id. It passes the
 * invoices view to ProfileInvoicesViewBinding.bind and the profile view to
 * ProfileViewBinding.bind, and stores the results rather than the raw views. Any failure in a
 * nested bind propagates out of this bind.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telnoto.altum.R;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so its children are reached as profileInvoicesView.profileInvoicesList and
   * so on, and its root through getRoot.
   */
  @NonNull
  public final ProfileInvoicesViewBinding profileInvoicesView;

  @NonNull
  public final TabLayout profileTabContainer;

  @NonNull
  public final ProfileViewBinding profileView;

  /**
   * Private; receives the nested bindings already built by bind.
   */
  private ProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInvoicesViewBinding profileInvoicesView,
      @NonNull TabLayout profileTabContainer, @NonNull ProfileViewBinding profileView) {
    this.rootView = rootView;
    this.profileInvoicesView = profileInvoicesView;
    this.profileTabContainer = profileTabContainer;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root gets no layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order: invoices view, tab container, profile view. A break leaves id holding
    // the id of the view that was not found.
    missingId: {
      id = R.id.profile_invoices_view;
      View profileInvoicesView = ViewBindings.findChildViewById(rootView, id);
      if (profileInvoicesView == null) {
        break missingId;
      }
      // The nested bind runs before the tab container is looked up. If a view inside the invoices
      // layout is missing, that nested exception is thrown first, even when the tab container is
      // missing too.
      ProfileInvoicesViewBinding binding_profileInvoicesView = ProfileInvoicesViewBinding.bind(profileInvoicesView);

      id = R.id.profile_tab_container;
      TabLayout profileTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileTabContainer == null) {
        break missingId;
      }

      id = R.id.profile_view;
      // Looked up as a plain View because it is only handed on to ProfileViewBinding.bind.
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }
      ProfileViewBinding binding_profileView = ProfileViewBinding.bind(profileView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProfileLayoutBinding((LinearLayout) rootView, binding_profileInvoicesView,
          profileTabContainer, binding_profileView);
    }
    // This path reports only ids owned by this layout; missing views inside the nested layouts are
    // reported by their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
