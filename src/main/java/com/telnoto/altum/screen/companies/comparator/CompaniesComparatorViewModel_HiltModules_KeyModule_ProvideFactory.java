/*
 * Gives Dagger the KeyModule flag as a Factory<Boolean>. Each get call forwards to the static
 * provide, which returns KeyModule's constant true.
 */
package com.telnoto.altum.screen.companies.comparator;

import dagger.internal.Factory;

public final class CompaniesComparatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every caller receives the same shared instance, which is safe because the factory holds no
   * state.
   */
  public static CompaniesComparatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompaniesComparatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized on the first create call, so the JVM builds the singleton
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CompaniesComparatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompaniesComparatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
