/*
 * Builds NoveltiesProvider objects from three repositories: the novelties cache, API and filter
 * cache. The constructor or create() keeps one Provider per repository. Each get() requests a
 * value from each Provider in that order and passes them to newInstance(), which calls the
 * NoveltiesProvider constructor.
 */
package com.telnoto.core.domain.provider;

import com.telnoto.core.domain.repository.novelties.NoveltiesApiRepository;
import com.telnoto.core.domain.repository.novelties.NoveltiesCacheRepository;
import com.telnoto.core.domain.repository.novelties.NoveltiesFilterCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoveltiesProvider_Factory implements Factory<NoveltiesProvider> {
  /**
   * These Providers decide whether repositories are shared; the factory only forwards their
   * results.
   */
  private final Provider<NoveltiesCacheRepository> noveltiesCacheRepositoryProvider;

  private final Provider<NoveltiesApiRepository> noveltiesApiRepositoryProvider;

  private final Provider<NoveltiesFilterCacheRepository> noveltiesFilterCacheRepositoryProvider;

  public NoveltiesProvider_Factory(
      Provider<NoveltiesCacheRepository> noveltiesCacheRepositoryProvider,
      Provider<NoveltiesApiRepository> noveltiesApiRepositoryProvider,
      Provider<NoveltiesFilterCacheRepository> noveltiesFilterCacheRepositoryProvider) {
    this.noveltiesCacheRepositoryProvider = noveltiesCacheRepositoryProvider;
    this.noveltiesApiRepositoryProvider = noveltiesApiRepositoryProvider;
    this.noveltiesFilterCacheRepositoryProvider = noveltiesFilterCacheRepositoryProvider;
  }

  /**
   * Every call returns a distinct NoveltiesProvider. A Provider that throws ends the call before
   * the later ones run.
   */
  @Override
  public NoveltiesProvider get() {
    return newInstance(noveltiesCacheRepositoryProvider.get(), noveltiesApiRepositoryProvider.get(), noveltiesFilterCacheRepositoryProvider.get());
  }

  public static NoveltiesProvider_Factory create(
      Provider<NoveltiesCacheRepository> noveltiesCacheRepositoryProvider,
      Provider<NoveltiesApiRepository> noveltiesApiRepositoryProvider,
      Provider<NoveltiesFilterCacheRepository> noveltiesFilterCacheRepositoryProvider) {
    return new NoveltiesProvider_Factory(noveltiesCacheRepositoryProvider, noveltiesApiRepositoryProvider, noveltiesFilterCacheRepositoryProvider);
  }

  /**
   * Lets a caller pass ready repositories directly, with parameters in the same order as the
   * NoveltiesProvider constructor.
   */
  public static NoveltiesProvider newInstance(NoveltiesCacheRepository noveltiesCacheRepository,
      NoveltiesApiRepository noveltiesApiRepository,
      NoveltiesFilterCacheRepository noveltiesFilterCacheRepository) {
    return new NoveltiesProvider(noveltiesCacheRepository, noveltiesApiRepository, noveltiesFilterCacheRepository);
  }
}
