/*
 * Registers CountriesDetailViewModel in two Dagger map multibindings under one LazyClassKey.
 * BindsModule maps the key to the injected view model as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package com.telnoto.altum.screen.countries.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountriesDetailViewModel_HiltModules {
  private CountriesDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CountriesDetailViewModel.class)
    public abstract ViewModel binds(CountriesDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CountriesDetailViewModel.class)
    public static boolean provide() {
      // The value never changes, so this entry only records that the key exists.
      return true;
    }
  }
}
