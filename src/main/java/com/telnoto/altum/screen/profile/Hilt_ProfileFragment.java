/*
 * Injects ProfileFragment on attach, keeping BaseDialogFragment as the parent and handing every
 * Hilt step to a FragmentEntryPoint it owns. onAttach lets the entry point attach and injects only
 * when attach returns true. generatedComponent reads the entry point's component manager, and the
 * context and inflater the fragment hands out are the entry point's as well.
 */
package com.telnoto.altum.screen.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.telnoto.altum.screen.common.base.BaseDialogFragment;
import com.telnoto.altum.screen.common.base.FragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ProfileFragment, doing what Hilt generates for an @AndroidEntryPoint fragment over
 * BaseDialogFragment through FragmentEntryPoint, with Hilt's ViewModel factory as the default one.
 */
public abstract class Hilt_ProfileFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Each dialog fragment gets its own entry point, shared by all the overrides below.
   */
  private final FragmentEntryPoint entryPoint = new FragmentEntryPoint(this);

  Hilt_ProfileFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // The parent attaches first so super.getContext() has a host context; the raw context goes to
    // attach, not the one this class's getContext returns.
    super.onAttach(context);
    if (entryPoint.attach(super.getContext())) {
      injectMembers();
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    return entryPoint.getContext(super.getContext());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // Layouts inflate through the entry point's wrap of the default inflater.
    return entryPoint.wrap(super.onGetLayoutInflater(savedInstanceState));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return entryPoint.componentManager();
  }

  /**
   * Throws ClassCastException if the component does not implement
   * ProfileFragment_GeneratedInjector.
   */
  private void injectMembers() {
    ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
