/*
 * Registers the company comparator ViewModel with Dagger through two maps keyed by its class:
 * BindsModule puts the injected ViewModel into a map of ViewModels, and KeyModule puts the
 * constant true into a map of flags under the same key.
 */
package com.telnoto.altum.screen.companies.comparator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompaniesComparatorViewModel_HiltModules {
  private CompaniesComparatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompaniesComparatorViewModel.class)
    public abstract ViewModel binds(CompaniesComparatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompaniesComparatorViewModel.class)
    public static boolean provide() {
      // The value is the same constant for every key, so only the presence of the class key
      // carries meaning.
      return true;
    }
  }
}
