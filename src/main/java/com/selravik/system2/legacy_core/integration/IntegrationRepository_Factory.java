/*
 * Builds an IntegrationRepository from eight providers. get reads each provider, casts the result
 * to the type the constructor needs, and passes all eight to newInstance. create builds the
 * factory from the same providers, and newInstance builds the repository straight from ready
 * objects.
 */
package com.selravik.system2.legacy_core.integration;

import dagger.internal.Factory;

import app.util.provider.Provider2;

import app.devices5.HubRepository;

import app.flow4.HubCacheDataStoreManager;

import analytics.Analytics;

import endpoints.ServerEndpoints;

import kotlinx.coroutines.CoroutineScope;

import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository;

public final class IntegrationRepository_Factory implements Factory {
  /**
   * Several field names differ from the types they supply: this one yields a HubRepository,
   * remoteDataSourceProvider an IntegrationDataSource, and environmentConfigProvider a
   * ServerEndpoints.
   */
  private final Provider2 homeRepositoryProvider;

  private final Provider2 userRepositoryProvider;

  private final Provider2 remoteDataSourceProvider;

  private final Provider2 hubCacheDataStoreManagerProvider;

  private final Provider2 analyticsProvider;

  private final Provider2 pushNotificationRepositoryProvider;

  private final Provider2 environmentConfigProvider;

  private final Provider2 coroutineScopeProvider;

  public IntegrationRepository_Factory(Provider2 homeRepositoryProvider,
      Provider2 userRepositoryProvider,
      Provider2 remoteDataSourceProvider,
      Provider2 hubCacheDataStoreManagerProvider,
      Provider2 analyticsProvider,
      Provider2 pushNotificationRepositoryProvider,
      Provider2 environmentConfigProvider,
      Provider2 coroutineScopeProvider) {
    // Each provider is stored unread; nothing is fetched until get.
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.hubCacheDataStoreManagerProvider = hubCacheDataStoreManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public IntegrationRepository get() {
    // All eight providers are asked on every call, in constructor order, and each result is cast.
    // Whether instances are shared across calls depends on the providers, and a mistyped provider
    // throws ClassCastException here.
    return newInstance((HubRepository) homeRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (IntegrationDataSource) remoteDataSourceProvider.get(), (HubCacheDataStoreManager) hubCacheDataStoreManagerProvider.get(), (Analytics) analyticsProvider.get(), (PushNotificationRepository) pushNotificationRepositoryProvider.get(), (ServerEndpoints) environmentConfigProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static IntegrationRepository_Factory create(Provider2 homeRepositoryProvider,
      Provider2 userRepositoryProvider,
      Provider2 remoteDataSourceProvider,
      Provider2 hubCacheDataStoreManagerProvider,
      Provider2 analyticsProvider,
      Provider2 pushNotificationRepositoryProvider,
      Provider2 environmentConfigProvider,
      Provider2 coroutineScopeProvider) {
    // Argument order must match the constructor, because all eight parameters have the same
    // Provider2 type and a swap would only fail later at the casts in get.
    return new IntegrationRepository_Factory(homeRepositoryProvider, userRepositoryProvider, remoteDataSourceProvider, hubCacheDataStoreManagerProvider, analyticsProvider, pushNotificationRepositoryProvider, environmentConfigProvider, coroutineScopeProvider);
  }

  public static IntegrationRepository newInstance(HubRepository homeRepository,
      UserRepository userRepository, IntegrationDataSource remoteDataSource,
      HubCacheDataStoreManager hubCacheDataStoreManager, Analytics analytics,
      PushNotificationRepository pushNotificationRepository, ServerEndpoints environmentConfig,
      CoroutineScope coroutineScope) {
    // Arguments go to the IntegrationRepository constructor in the same order they are received.
    return new IntegrationRepository(homeRepository, userRepository, remoteDataSource, hubCacheDataStoreManager, analytics, pushNotificationRepository, environmentConfig, coroutineScope);
  }
}
