/*
 * Builds HelpProvider objects from a help API repository plus FAQ and glossary cache repositories.
 * The three Providers are stored at construction. Each get() draws one value from each Provider,
 * API first, and passes them to newInstance(), which calls the HelpProvider constructor.
 */
package com.telnoto.core.domain.provider;

import com.telnoto.core.domain.repository.help.FaqsCacheRepository;
import com.telnoto.core.domain.repository.help.GlossaryCacheRepository;
import com.telnoto.core.domain.repository.help.HelpApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpProvider_Factory implements Factory<HelpProvider> {
  private final Provider<HelpApiRepository> helpApiRepositoryProvider;

  private final Provider<FaqsCacheRepository> faqsCacheRepositoryProvider;

  private final Provider<GlossaryCacheRepository> glossaryCacheRepositoryProvider;

  /**
   * The Providers are stored unchecked, so a null one only fails when get() calls it.
   */
  public HelpProvider_Factory(Provider<HelpApiRepository> helpApiRepositoryProvider,
      Provider<FaqsCacheRepository> faqsCacheRepositoryProvider,
      Provider<GlossaryCacheRepository> glossaryCacheRepositoryProvider) {
    this.helpApiRepositoryProvider = helpApiRepositoryProvider;
    this.faqsCacheRepositoryProvider = faqsCacheRepositoryProvider;
    this.glossaryCacheRepositoryProvider = glossaryCacheRepositoryProvider;
  }

  /**
   * Returns a new HelpProvider on each call. If a Provider throws, the later Providers are not
   * asked.
   */
  @Override
  public HelpProvider get() {
    return newInstance(helpApiRepositoryProvider.get(), faqsCacheRepositoryProvider.get(), glossaryCacheRepositoryProvider.get());
  }

  public static HelpProvider_Factory create(
      Provider<HelpApiRepository> helpApiRepositoryProvider,
      Provider<FaqsCacheRepository> faqsCacheRepositoryProvider,
      Provider<GlossaryCacheRepository> glossaryCacheRepositoryProvider) {
    return new HelpProvider_Factory(helpApiRepositoryProvider, faqsCacheRepositoryProvider, glossaryCacheRepositoryProvider);
  }

  /**
   * Builds from finished repository instances without any Provider lookup.
   */
  public static HelpProvider newInstance(HelpApiRepository helpApiRepository,
      FaqsCacheRepository faqsCacheRepository, GlossaryCacheRepository glossaryCacheRepository) {
    return new HelpProvider(helpApiRepository, faqsCacheRepository, glossaryCacheRepository);
  }
}
