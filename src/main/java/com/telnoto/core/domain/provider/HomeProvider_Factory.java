/*
 * Builds HomeProvider objects from a home API repository and a home cache repository. Both
 * Providers are kept from construction. Each get() reads them, API first, and passes the values to
 * newInstance(), which calls the HomeProvider constructor.
 */
package com.telnoto.core.domain.provider;

import com.telnoto.core.domain.repository.home.HomeApiRepository;
import com.telnoto.core.domain.repository.home.HomeCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeProvider_Factory implements Factory<HomeProvider> {
  private final Provider<HomeApiRepository> homeApiRepositoryProvider;

  private final Provider<HomeCacheRepository> homeCacheRepositoryProvider;

  public HomeProvider_Factory(Provider<HomeApiRepository> homeApiRepositoryProvider,
      Provider<HomeCacheRepository> homeCacheRepositoryProvider) {
    this.homeApiRepositoryProvider = homeApiRepositoryProvider;
    this.homeCacheRepositoryProvider = homeCacheRepositoryProvider;
  }

  /**
   * Builds a fresh HomeProvider on each call, whether or not the repositories are shared.
   */
  @Override
  public HomeProvider get() {
    return newInstance(homeApiRepositoryProvider.get(), homeCacheRepositoryProvider.get());
  }

  public static HomeProvider_Factory create(
      Provider<HomeApiRepository> homeApiRepositoryProvider,
      Provider<HomeCacheRepository> homeCacheRepositoryProvider) {
    return new HomeProvider_Factory(homeApiRepositoryProvider, homeCacheRepositoryProvider);
  }

  /**
   * Skips the Providers and wraps repositories that are already built.
   */
  public static HomeProvider newInstance(HomeApiRepository homeApiRepository,
      HomeCacheRepository homeCacheRepository) {
    return new HomeProvider(homeApiRepository, homeCacheRepository);
  }
}
