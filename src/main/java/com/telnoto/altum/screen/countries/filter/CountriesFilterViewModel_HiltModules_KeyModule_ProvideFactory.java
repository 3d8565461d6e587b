/*
 * Wraps KeyModule.provide() in a Dagger Factory so the constant true can be requested on demand.
 * Each call to create() returns the same shared instance.
 */
package com.telnoto.altum.screen.countries.filter;

import dagger.internal.Factory;

public final class CountriesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static CountriesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountriesFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountriesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
