/*
 * Exposes the company detail KeyModule flag to Dagger as a Factory<Boolean>. The get method boxes
 * the primitive returned by the static provide method.
 */
package com.telnoto.altum.screen.companies.detail;

import dagger.internal.Factory;

public final class CompaniesDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance rather than a new factory on each call.
   */
  public static CompaniesDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompaniesDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class delays creating the singleton until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CompaniesDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompaniesDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
