/*
 * Exposes the country comparator selector flag to Dagger as a Factory<Boolean>. Each get call
 * boxes the true returned by the static provide method.
 */
package com.telnoto.altum.screen.countries.comparator.selector;

import dagger.internal.Factory;

public final class CountriesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory is stateless, so create returns one shared instance instead of allocating.
   */
  public static CountriesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountriesComparatorSelectorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class defers building the singleton until create first reads INSTANCE, and the JVM
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final CountriesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
