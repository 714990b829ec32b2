/*
 * Dagger factory for HubApiFactory with one dependency: get() reads a HubClientConfig from the
 * stored provider and constructs a new HubApiFactory from it on every call.
 */
package com.selravik.system2.data.source.api.hub;

import dagger.internal.Factory;

import app.util.provider.Provider2;

import app.network.monitor.HubClientConfig;

public final class HubApiFactory_Factory implements Factory {
    /**
     * Its value is cast to HubClientConfig in get(), so it must supply that type.
     */
    private final Provider2 hubRetrofitFactoryProvider;

    public HubApiFactory_Factory(Provider2 hubRetrofitFactoryProvider) {
        this.hubRetrofitFactoryProvider = hubRetrofitFactoryProvider;
    }

    @Override
    public HubApiFactory get() {
        return newInstance((HubClientConfig) this.hubRetrofitFactoryProvider.get());
    }

    public static HubApiFactory_Factory create(Provider2 hubRetrofitFactoryProvider) {
        return new HubApiFactory_Factory(hubRetrofitFactoryProvider);
    }

    public static HubApiFactory newInstance(HubClientConfig hubClientConfig) {
        return new HubApiFactory(hubClientConfig);
    }
}
