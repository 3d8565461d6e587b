/*
 * Wraps KeyModule.provide for the company comparator selector as a Dagger Factory<Boolean>. Every
 * get call returns a boxed true through the static provide method.
 */
package com.telnoto.altum.screen.companies.comparator.selector;

import dagger.internal.Factory;

public final class CompaniesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * A single stateless instance is shared by all callers, so create never allocates.
   */
  public static CompaniesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompaniesComparatorSelectorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the initialization-on-demand holder idiom: the instance is made the first time create
   * touches INSTANCE, and JVM class initialization keeps this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CompaniesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompaniesComparatorSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
