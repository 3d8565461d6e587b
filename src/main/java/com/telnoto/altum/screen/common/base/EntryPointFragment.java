package com.telnoto.altum.screen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What Hilt generates for an @AndroidEntryPoint fragment over BaseFragment, shared by those
 * fragments' Hilt_ bases through FragmentEntryPoint, with Hilt's ViewModel factory as the default
 * one. Each Hilt_ base injects through its own fragment's injector.
 */
public abstract class EntryPointFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private final FragmentEntryPoint entryPoint = new FragmentEntryPoint(this);

  @Override
  public void onAttach(Context context) {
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
   * Hands this fragment to its injector in the fragment component.
   */
  protected abstract void injectMembers();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
