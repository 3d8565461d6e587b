/*
 * Binds the company filter ViewModel into Dagger's class-keyed ViewModel map and, under the same
 * key, into a boolean map holding true. The two maps stay aligned because both methods use the
 * same LazyClassKey.
 */
package com.telnoto.altum.screen.companies.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This class cannot be instantiated and serves only as a container for the two nested modules.
 */
public final class CompaniesFilterViewModel_HiltModules {
  private CompaniesFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompaniesFilterViewModel.class)
    public abstract ViewModel binds(CompaniesFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Dagger calls this static provider directly, without an instance of KeyModule; it always
     * returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompaniesFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
