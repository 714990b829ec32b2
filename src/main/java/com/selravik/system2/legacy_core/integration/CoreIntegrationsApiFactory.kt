/*
 * Declares the factory contract for building an IntegrationApi from a token supplier, host, port
 * and extra interceptors.
 */
package com.selravik.system2.legacy_core.integration

import com.selravik.system2.data.source.api.integration.IntegrationApi
import okhttp3.Interceptor

interface CoreIntegrationsApiFactory {
    fun create(tokenProvider: () -> String?, address: String, port: Int, vararg customInterceptors: Interceptor): IntegrationApi
}
