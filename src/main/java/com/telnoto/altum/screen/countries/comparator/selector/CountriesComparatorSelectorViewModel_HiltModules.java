/*
 * Wires the country comparator selector ViewModel into two Dagger maps under one class key.
 * BindsModule supplies the injected ViewModel, and KeyModule supplies the flag true. Renaming or
 * moving the ViewModel must update both keys together.
 */
package com.telnoto.altum.screen.countries.comparator.selector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This class is never instantiated; it only groups the two nested modules.
 */
public final class CountriesComparatorSelectorViewModel_HiltModules {
  private CountriesComparatorSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountriesComparatorSelectorViewModel.class)
    public abstract ViewModel binds(CountriesComparatorSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountriesComparatorSelectorViewModel.class)
    public static boolean provide() {
      // The same constant is returned for every call; the key identifies the ViewModel.
      return true;
    }
  }
}
