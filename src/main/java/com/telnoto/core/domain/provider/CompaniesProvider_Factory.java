/*
 * Builds CompaniesProvider objects from seven repositories: the companies cache, sample-cache,
 * ids-cache, filter-cache and graph-cache repositories, plus the companies and countries API
 * repositories. The constructor, or create(), stores one Provider per dependency. Each get() then
 * pulls one value from every Provider and passes the values to newInstance(), which calls the
 * CompaniesProvider constructor. The factory keeps no other state, so one factory can serve any
 * number of get() calls.
 */
package com.telnoto.core.domain.provider;

import com.telnoto.core.domain.repository.companies.CompaniesApiRepository;
import com.telnoto.core.domain.repository.companies.CompaniesCacheRepository;
import com.telnoto.core.domain.repository.companies.CompaniesFilterCacheRepository;
import com.telnoto.core.domain.repository.companies.CompaniesGraphCacheRepository;
import com.telnoto.core.domain.repository.companies.CompaniesSampleCacheRepository;
import com.telnoto.core.domain.repository.companies.CompanyIdsCacheRepository;
import com.telnoto.core.domain.repository.countries.CountriesApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesProvider_Factory implements Factory<CompaniesProvider> {
  /**
   * There is one Provider per CompaniesProvider constructor argument. Whether a get() on it yields
   * a shared or a fresh repository depends on how that type is bound, not on this class.
   */
  private final Provider<CompaniesCacheRepository> companiesCacheRepositoryProvider;

  private final Provider<CompaniesSampleCacheRepository> companiesSampleCacheRepositoryProvider;

  /**
   * The field is named for company ids but typed CompanyIdsCacheRepository, and it fills the third
   * argument slot.
   */
  private final Provider<CompanyIdsCacheRepository> companiesIdsCacheRepositoryProvider;

  private final Provider<CompaniesApiRepository> companiesApiRepositoryProvider;

  private final Provider<CountriesApiRepository> countriesApiRepositoryProvider;

  private final Provider<CompaniesFilterCacheRepository> companiesFilterCacheRepositoryProvider;

  private final Provider<CompaniesGraphCacheRepository> companiesGraphCacheRepositoryProvider;

  /**
   * The Providers are stored as given, with no null checks, so a null Provider only fails with a
   * NullPointerException when get() first dereferences it.
   */
  public CompaniesProvider_Factory(Provider<CompaniesCacheRepository> companiesCacheRepositoryProvider,
      Provider<CompaniesSampleCacheRepository> companiesSampleCacheRepositoryProvider,
      Provider<CompanyIdsCacheRepository> companiesIdsCacheRepositoryProvider,
      Provider<CompaniesApiRepository> companiesApiRepositoryProvider,
      Provider<CountriesApiRepository> countriesApiRepositoryProvider,
      Provider<CompaniesFilterCacheRepository> companiesFilterCacheRepositoryProvider,
      Provider<CompaniesGraphCacheRepository> companiesGraphCacheRepositoryProvider) {
    this.companiesCacheRepositoryProvider = companiesCacheRepositoryProvider;
    this.companiesSampleCacheRepositoryProvider = companiesSampleCacheRepositoryProvider;
    this.companiesIdsCacheRepositoryProvider = companiesIdsCacheRepositoryProvider;
    this.companiesApiRepositoryProvider = companiesApiRepositoryProvider;
    this.countriesApiRepositoryProvider = countriesApiRepositoryProvider;
    this.companiesFilterCacheRepositoryProvider = companiesFilterCacheRepositoryProvider;
    this.companiesGraphCacheRepositoryProvider = companiesGraphCacheRepositoryProvider;
  }

  /**
   * Builds a new CompaniesProvider on every call. The Providers are read left to right in
   * constructor order, so a repository that throws while being supplied ends the call before any
   * later Provider is asked.
   */
  @Override
  public CompaniesProvider get() {
    return newInstance(companiesCacheRepositoryProvider.get(), companiesSampleCacheRepositoryProvider.get(), companiesIdsCacheRepositoryProvider.get(), companiesApiRepositoryProvider.get(), countriesApiRepositoryProvider.get(), companiesFilterCacheRepositoryProvider.get(), companiesGraphCacheRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. The argument order must stay aligned with
   * the fields, though the distinct types mean a swap would not compile.
   */
  public static CompaniesProvider_Factory create(
      Provider<CompaniesCacheRepository> companiesCacheRepositoryProvider,
      Provider<CompaniesSampleCacheRepository> companiesSampleCacheRepositoryProvider,
      Provider<CompanyIdsCacheRepository> companiesIdsCacheRepositoryProvider,
      Provider<CompaniesApiRepository> companiesApiRepositoryProvider,
      Provider<CountriesApiRepository> countriesApiRepositoryProvider,
      Provider<CompaniesFilterCacheRepository> companiesFilterCacheRepositoryProvider,
      Provider<CompaniesGraphCacheRepository> companiesGraphCacheRepositoryProvider) {
    return new CompaniesProvider_Factory(companiesCacheRepositoryProvider, companiesSampleCacheRepositoryProvider, companiesIdsCacheRepositoryProvider, companiesApiRepositoryProvider, countriesApiRepositoryProvider, companiesFilterCacheRepositoryProvider, companiesGraphCacheRepositoryProvider);
  }

  /**
   * Builds a CompaniesProvider from ready instances with no Provider lookup, so callers can pass
   * repositories directly. The argument order mirrors the CompaniesProvider constructor.
   */
  public static CompaniesProvider newInstance(CompaniesCacheRepository companiesCacheRepository,
      CompaniesSampleCacheRepository companiesSampleCacheRepository,
      CompanyIdsCacheRepository companiesIdsCacheRepository,
      CompaniesApiRepository companiesApiRepository, CountriesApiRepository countriesApiRepository,
      CompaniesFilterCacheRepository companiesFilterCacheRepository,
      CompaniesGraphCacheRepository companiesGraphCacheRepository) {
    return new CompaniesProvider(companiesCacheRepository, companiesSampleCacheRepository, companiesIdsCacheRepository, companiesApiRepository, countriesApiRepository, companiesFilterCacheRepository, companiesGraphCacheRepository);
  }
}
