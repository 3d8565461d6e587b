/*
 * Adds the country comparator ViewModel to Dagger's ViewModel map and adds a true flag under the
 * same class key to a boolean map. This pairs each registered ViewModel with a flag entry.
 */
package com.telnoto.altum.screen.countries.comparator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountriesComparatorViewModel_HiltModules {
  private CountriesComparatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only the signature matters here: Dagger binds whatever it injects for the parameter type
     * into the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CountriesComparatorViewModel.class)
    public abstract ViewModel binds(CountriesComparatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey stores the class by name, so the ViewModel class is not loaded just to build
     * the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CountriesComparatorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
