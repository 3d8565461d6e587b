/*
 * Builds SessionProvider objects from a session API repository, a session cache repository and a
 * session persistence repository. The three Providers are stored on construction. Each get() pulls
 * one value from every Provider, API first, and hands them to newInstance(), which calls the
 * SessionProvider constructor.
 */
package com.telnoto.core.domain.provider;

import com.telnoto.core.domain.repository.session.SessionApiRepository;
import com.telnoto.core.domain.repository.session.SessionCacheRepository;
import com.telnoto.core.domain.repository.session.SessionPersistenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProvider_Factory implements Factory<SessionProvider> {
  private final Provider<SessionApiRepository> sessionApiRepositoryProvider;

  private final Provider<SessionCacheRepository> sessionCacheRepositoryProvider;

  private final Provider<SessionPersistenceRepository> sessionPersistenceRepositoryProvider;

  /**
   * There are no null checks here, so a null Provider fails with a NullPointerException only on
   * the first get().
   */
  public SessionProvider_Factory(Provider<SessionApiRepository> sessionApiRepositoryProvider,
      Provider<SessionCacheRepository> sessionCacheRepositoryProvider,
      Provider<SessionPersistenceRepository> sessionPersistenceRepositoryProvider) {
    this.sessionApiRepositoryProvider = sessionApiRepositoryProvider;
    this.sessionCacheRepositoryProvider = sessionCacheRepositoryProvider;
    this.sessionPersistenceRepositoryProvider = sessionPersistenceRepositoryProvider;
  }

  /**
   * A new SessionProvider is created on every call, even if the repositories it receives are
   * shared instances.
   */
  @Override
  public SessionProvider get() {
    return newInstance(sessionApiRepositoryProvider.get(), sessionCacheRepositoryProvider.get(), sessionPersistenceRepositoryProvider.get());
  }

  public static SessionProvider_Factory create(
      Provider<SessionApiRepository> sessionApiRepositoryProvider,
      Provider<SessionCacheRepository> sessionCacheRepositoryProvider,
      Provider<SessionPersistenceRepository> sessionPersistenceRepositoryProvider) {
    return new SessionProvider_Factory(sessionApiRepositoryProvider, sessionCacheRepositoryProvider, sessionPersistenceRepositoryProvider);
  }

  /**
   * Builds directly from finished repositories and bypasses the Providers.
   */
  public static SessionProvider newInstance(SessionApiRepository sessionApiRepository,
      SessionCacheRepository sessionCacheRepository,
      SessionPersistenceRepository sessionPersistenceRepository) {
    return new SessionProvider(sessionApiRepository, sessionCacheRepository, sessionPersistenceRepository);
  }
}
