/*
 * Enters the company detail ViewModel into Dagger's multibound maps twice under its class key:
 * once as the injectable ViewModel, via BindsModule, and once as a true flag, via KeyModule.
 */
package com.telnoto.altum.screen.companies.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompaniesDetailViewModel_HiltModules {
  private CompaniesDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompaniesDetailViewModel.class)
    public abstract ViewModel binds(CompaniesDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompaniesDetailViewModel.class)
    public static boolean provide() {
      // A constant flag; its key, not its value, records which ViewModel is registered.
      return true;
    }
  }
}
