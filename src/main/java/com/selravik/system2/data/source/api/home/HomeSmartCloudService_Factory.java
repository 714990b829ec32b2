/*
 * Dagger factory for HomeSmartCloudService with four providers. On each get() it fetches one value
 * per provider, casts them to the API factory, config repository, family storage and family API
 * provider types, and passes them to newInstance, which calls the constructor in that order. A new
 * service results from every call, and the first provider's value has the type that
 * HomeSmartCloudApiFactory_Factory produces.
 */
package com.selravik.system2.data.source.api.home;

import dagger.internal.Factory;

import app.util.provider.Provider2;

import app.home3.ConfigRepository;

import app.data.storage.IkeaFamilyStorage;

import app.resume.FamilyApiProvider;

public final class HomeSmartCloudService_Factory implements Factory {
    private final Provider2 factoryProvider;
    private final Provider2 configRepoProvider;
    private final Provider2 ikeaFamilyStorageProvider;
    private final Provider2 ikeaFamilyAPIProvider;

    public HomeSmartCloudService_Factory(Provider2 factoryProvider, Provider2 configRepoProvider, Provider2 ikeaFamilyStorageProvider, Provider2 ikeaFamilyAPIProvider) {
        this.factoryProvider = factoryProvider;
        this.configRepoProvider = configRepoProvider;
        this.ikeaFamilyStorageProvider = ikeaFamilyStorageProvider;
        this.ikeaFamilyAPIProvider = ikeaFamilyAPIProvider;
    }

    @Override
    public HomeSmartCloudService get() {
        // Providers are read in field order, so any side effects of their own get() calls happen
        // in that order; a value of the wrong type throws ClassCastException.
        return newInstance((HomeSmartCloudApiFactory) this.factoryProvider.get(), (ConfigRepository) this.configRepoProvider.get(), (IkeaFamilyStorage) this.ikeaFamilyStorageProvider.get(), (FamilyApiProvider) this.ikeaFamilyAPIProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static HomeSmartCloudService_Factory create(Provider2 factoryProvider, Provider2 configRepoProvider, Provider2 ikeaFamilyStorageProvider, Provider2 ikeaFamilyAPIProvider) {
        return new HomeSmartCloudService_Factory(factoryProvider, configRepoProvider, ikeaFamilyStorageProvider, ikeaFamilyAPIProvider);
    }

    /**
     * Lets callers build the service from ready values without going through providers.
     */
    public static HomeSmartCloudService newInstance(HomeSmartCloudApiFactory homeSmartCloudApiFactory, ConfigRepository configRepository, IkeaFamilyStorage familyStorage, FamilyApiProvider familyApiProvider) {
        return new HomeSmartCloudService(homeSmartCloudApiFactory, configRepository, familyStorage, familyApiProvider);
    }
}
