/*
 * Wraps the country comparator KeyModule flag in a Dagger Factory<Boolean>. The get method
 * delegates to the static provide method and returns true.
 */
package com.telnoto.altum.screen.countries.comparator;

import dagger.internal.Factory;

public final class CountriesComparatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * No state is held, so every caller can use the same instance.
   */
  public static CountriesComparatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountriesComparatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds this instance once, on the first create call, so concurrent
   * calls need no locking.
   */
  private static final class InstanceHolder {
    private static final CountriesComparatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesComparatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
