/*
 * Supplies the countries KeyModule flag to Dagger as a Factory<Boolean>. Each get call delegates
 * to the static provide method, which returns true.
 */
package com.telnoto.altum.screen.countries;

import dagger.internal.Factory;

public final class CountriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out the single shared instance, which holds no state.
   */
  public static CountriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created when create first reads it, relying on the JVM initializing this class only
   * once.
   */
  private static final class InstanceHolder {
    private static final CountriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
