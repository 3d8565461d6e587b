/*
 * Builds CountriesProvider objects from four repositories: the countries cache, ids cache, API and
 * filter cache. The constructor or create() captures the Providers once. Each get() asks every
 * Provider for a value in that order and hands the four results to newInstance(), which invokes
 * the CountriesProvider constructor. No other state is kept between calls.
 */
package com.telnoto.core.domain.provider;

import com.telnoto.core.domain.repository.countries.CountriesApiRepository;
import com.telnoto.core.domain.repository.countries.CountriesCacheRepository;
import com.telnoto.core.domain.repository.countries.CountriesFilterCacheRepository;
import com.telnoto.core.domain.repository.countries.CountriesIdsCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesProvider_Factory implements Factory<CountriesProvider> {
  /**
   * Whether these Providers return shared or new repositories is decided by their bindings; this
   * class only forwards what they give.
   */
  private final Provider<CountriesCacheRepository> countriesCacheRepositoryProvider;

  private final Provider<CountriesIdsCacheRepository> countriesIdsCacheRepositoryProvider;

  private final Provider<CountriesApiRepository> countriesApiRepositoryProvider;

  private final Provider<CountriesFilterCacheRepository> countriesFilterCacheRepositoryProvider;

  /**
   * Null Providers are accepted here and only surface as a NullPointerException at the first
   * get().
   */
  public CountriesProvider_Factory(
      Provider<CountriesCacheRepository> countriesCacheRepositoryProvider,
      Provider<CountriesIdsCacheRepository> countriesIdsCacheRepositoryProvider,
      Provider<CountriesApiRepository> countriesApiRepositoryProvider,
      Provider<CountriesFilterCacheRepository> countriesFilterCacheRepositoryProvider) {
    this.countriesCacheRepositoryProvider = countriesCacheRepositoryProvider;
    this.countriesIdsCacheRepositoryProvider = countriesIdsCacheRepositoryProvider;
    this.countriesApiRepositoryProvider = countriesApiRepositoryProvider;
    this.countriesFilterCacheRepositoryProvider = countriesFilterCacheRepositoryProvider;
  }

  /**
   * Every call builds a separate CountriesProvider, even when the repositories it receives are the
   * same shared objects.
   */
  @Override
  public CountriesProvider get() {
    return newInstance(countriesCacheRepositoryProvider.get(), countriesIdsCacheRepositoryProvider.get(), countriesApiRepositoryProvider.get(), countriesFilterCacheRepositoryProvider.get());
  }

  public static CountriesProvider_Factory create(
      Provider<CountriesCacheRepository> countriesCacheRepositoryProvider,
      Provider<CountriesIdsCacheRepository> countriesIdsCacheRepositoryProvider,
      Provider<CountriesApiRepository> countriesApiRepositoryProvider,
      Provider<CountriesFilterCacheRepository> countriesFilterCacheRepositoryProvider) {
    return new CountriesProvider_Factory(countriesCacheRepositoryProvider, countriesIdsCacheRepositoryProvider, countriesApiRepositoryProvider, countriesFilterCacheRepositoryProvider);
  }

  /**
   * Constructs directly from ready repositories, in the same argument order as the
   * CountriesProvider constructor.
   */
  public static CountriesProvider newInstance(
      CountriesCacheRepository countriesCacheRepository,
      CountriesIdsCacheRepository countriesIdsCacheRepository,
      CountriesApiRepository countriesApiRepository,
      CountriesFilterCacheRepository countriesFilterCacheRepository) {
    return new CountriesProvider(countriesCacheRepository, countriesIdsCacheRepository, countriesApiRepository, countriesFilterCacheRepository);
  }
}
