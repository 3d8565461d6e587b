/*
 * Registers the countries ViewModel under its class key in two Dagger maps. BindsModule maps it to
 * the injected instance, and KeyModule maps it to the flag true.
 */
package com.telnoto.altum.screen.countries;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountriesViewModel_HiltModules {
  private CountriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountriesViewModel.class)
    public abstract ViewModel binds(CountriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key marks the ViewModel as registered; the returned value never varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CountriesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
