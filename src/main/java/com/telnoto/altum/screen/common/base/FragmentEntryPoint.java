package com.telnoto.altum.screen.common.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * What Hilt generates for an @AndroidEntryPoint fragment, held once for every fragment's Hilt_
 * base whatever fragment class it extends: the fragment component is built from the host
 * activity's component, the fragment is injected once, on its first attach, and its context and
 * layout inflater are wrapped so views inflated through them reach the fragment component. Each
 * base hands in what its superclass gives.
 */
public final class FragmentEntryPoint {
  private final Fragment fragment;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public FragmentEntryPoint(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Called from onAttach with the superclass's context. True only on the first attach, when the
   * fragment is to be injected.
   */
  public boolean attach(Context context) {
    initializeComponentContext(context);
    if (injected) {
      return false;
    }
    injected = true;
    return true;
  }

  private void initializeComponentContext(Context context) {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(context, fragment);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
  }

  /**
   * Null while detached, as for a plain fragment, unless the application disables that fix;
   * otherwise the wrapped context.
   */
  @Nullable
  public Context getContext(@Nullable Context context) {
    if (context == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext(context);
    return componentContext;
  }

  public LayoutInflater wrap(LayoutInflater inflater) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment));
  }

  public FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(fragment);
        }
      }
    }
    return componentManager;
  }
}
