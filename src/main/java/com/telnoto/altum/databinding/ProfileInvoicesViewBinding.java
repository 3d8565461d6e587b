/*
 * Binds the profile_invoices_view layout, a FrameLayout root holding a TextView and a
 * RecyclerView. inflate builds the tree and hands it to bind. bind finds both children by id and
 * returns the binding only if both exist; otherwise it throws for the first one missing.
 * ProfileLayoutBinding also calls bind directly on a view it finds inside its own tree.
 */
package com.telnoto.altum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.altum.R;

public final class ProfileInvoicesViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView profileInvoicesEmptyLabel;

  @NonNull
  public final RecyclerView profileInvoicesList;

  /**
   * Private; bind is the only place instances are created.
   */
  private ProfileInvoicesViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView profileInvoicesEmptyLabel, @NonNull RecyclerView profileInvoicesList) {
    this.rootView = rootView;
    this.profileInvoicesEmptyLabel = profileInvoicesEmptyLabel;
    this.profileInvoicesList = profileInvoicesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInvoicesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInvoicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_invoices_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInvoicesViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Empty label first, then list; the block exits at the first one not found, and id records
    // which one it was.
    missingId: {
      id = R.id.profile_invoices_empty_label;
      TextView profileInvoicesEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileInvoicesEmptyLabel == null) {
        break missingId;
      }

      id = R.id.profile_invoices_list;
      RecyclerView profileInvoicesList = ViewBindings.findChildViewById(rootView, id);
      if (profileInvoicesList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ProfileInvoicesViewBinding((FrameLayout) rootView, profileInvoicesEmptyLabel,
          profileInvoicesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Named by full resource name, for example the package followed by :id/profile_invoices_list
    // when only the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
