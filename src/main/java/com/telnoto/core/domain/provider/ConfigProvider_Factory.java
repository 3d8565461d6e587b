/*
 * Builds ConfigProvider objects from a config cache repository and a config API repository. The
 * two Providers are kept from construction, and each get() reads one value from both and passes
 * them to newInstance(), which calls the ConfigProvider constructor.
 */
package com.telnoto.core.domain.provider;

import com.telnoto.core.domain.repository.config.ConfigApiRepository;
import com.telnoto.core.domain.repository.config.ConfigCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigProvider_Factory implements Factory<ConfigProvider> {
  private final Provider<ConfigCacheRepository> configCacheRepositoryProvider;

  private final Provider<ConfigApiRepository> configApiRepositoryProvider;

  public ConfigProvider_Factory(Provider<ConfigCacheRepository> configCacheRepositoryProvider,
      Provider<ConfigApiRepository> configApiRepositoryProvider) {
    this.configCacheRepositoryProvider = configCacheRepositoryProvider;
    this.configApiRepositoryProvider = configApiRepositoryProvider;
  }

  /**
   * Returns a new ConfigProvider on each call, and the cache repository is requested before the
   * API repository.
   */
  @Override
  public ConfigProvider get() {
    return newInstance(configCacheRepositoryProvider.get(), configApiRepositoryProvider.get());
  }

  public static ConfigProvider_Factory create(
      Provider<ConfigCacheRepository> configCacheRepositoryProvider,
      Provider<ConfigApiRepository> configApiRepositoryProvider) {
    return new ConfigProvider_Factory(configCacheRepositoryProvider, configApiRepositoryProvider);
  }

  /**
   * Takes finished repository instances and bypasses the Providers.
   */
  public static ConfigProvider newInstance(ConfigCacheRepository configCacheRepository,
      ConfigApiRepository configApiRepository) {
    return new ConfigProvider(configCacheRepository, configApiRepository);
  }
}
