/*
 * Wires the company comparator selector ViewModel into Dagger's class-keyed maps. BindsModule
 * contributes the injected ViewModel, and KeyModule contributes true under the same key. Both
 * entries must use the same class key to stay paired.
 */
package com.telnoto.altum.screen.companies.comparator.selector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompaniesComparatorSelectorViewModel_HiltModules {
  private CompaniesComparatorSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger reads this abstract signature and does not run it, so the parameter type decides what
     * fills the ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompaniesComparatorSelectorViewModel.class)
    public abstract ViewModel binds(CompaniesComparatorSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey keeps the key as a class name, so building the map does not force this
     * ViewModel class to load.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompaniesComparatorSelectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
