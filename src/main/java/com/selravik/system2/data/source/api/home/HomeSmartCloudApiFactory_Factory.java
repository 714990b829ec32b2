/*
 * Dagger factory for HomeSmartCloudApiFactory. It holds three providers, and each get() asks every
 * one for a value, casts it to the expected type and hands them in constructor order to
 * newInstance, so every call builds a fresh object with no caching here.
 */
package com.selravik.system2.data.source.api.home;

import dagger.internal.Factory;

import app.util.provider.Provider2;

import deserializers.JsonMappers;

import app.home3.ConfigRepository;

import okhttp3.OkHttpClient;

public final class HomeSmartCloudApiFactory_Factory implements Factory {
    /**
     * Must yield JsonMappers, while the next two must yield ConfigRepository and OkHttpClient, or
     * get() fails on the cast.
     */
    private final Provider2 jsonMapperProvider;
    private final Provider2 configRepoProvider;
    private final Provider2 httpClientProvider;

    public HomeSmartCloudApiFactory_Factory(Provider2 jsonMapperProvider, Provider2 configRepoProvider, Provider2 httpClientProvider) {
        this.jsonMapperProvider = jsonMapperProvider;
        this.configRepoProvider = configRepoProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public HomeSmartCloudApiFactory get() {
        return newInstance((JsonMappers) this.jsonMapperProvider.get(), (ConfigRepository) this.configRepoProvider.get(), (OkHttpClient) this.httpClientProvider.get());
    }

    /**
     * Only stores the providers, so no dependency is fetched until get() is called.
     */
    public static HomeSmartCloudApiFactory_Factory create(Provider2 jsonMapperProvider, Provider2 configRepoProvider, Provider2 httpClientProvider) {
        return new HomeSmartCloudApiFactory_Factory(jsonMapperProvider, configRepoProvider, httpClientProvider);
    }

    /**
     * Builds directly from ready values, bypassing the providers entirely.
     */
    public static HomeSmartCloudApiFactory newInstance(JsonMappers jsonMappers, ConfigRepository configRepository, OkHttpClient okHttpClient) {
        return new HomeSmartCloudApiFactory(jsonMappers, configRepository, okHttpClient);
    }
}
