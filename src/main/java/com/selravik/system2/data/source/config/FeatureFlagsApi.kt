/*
 * Loads the system config from a full URL that the caller passes in, because @Url replaces the
 * base URL.
 */
package com.selravik.system2.data.source.config

import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import retrofit2.http.GET
import retrofit2.http.Url

interface FeatureFlagsApi {
    @GET
    suspend fun getNetworkFeatureFlags(@Url url: String): SystemConfigDTO
}
