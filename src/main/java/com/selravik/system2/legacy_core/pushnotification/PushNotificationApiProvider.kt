package com.selravik.system2.legacy_core.pushnotification

import android.content.Context
import com.selravik.system2.data.model.dto.config.PushNotificationConfigDTO
import com.selravik.system2.data.source.api.push.PushNotificationApi
import app.config.DeviceSyncManager
import app.flow4.HubcacheSerializer

class PushNotificationApiProvider(
    private val context: Context,
    private val featureFlagRepository: DeviceSyncManager,
    private val pushNotificationApiFactory: PushNotificationApiFactory
) {

    private var pushNotificationApi: PushNotificationApi? = null
    private var pushNotificationApiEndpoint: String? = null

    /**
     * Returns the Push Notification API instance for the regional endpoint taken from the feature flags.
     * A new API instance is created when the endpoint changes or no instance exists yet.
     * Returns null if the endpoint or the backend region is not available.
     */
    suspend fun getApi(): PushNotificationApi? {
        val featureFlag =
            (featureFlagRepository.sceneState.value as Map<*, *>)["pushNotificationRegionalEndpoint"]
        // A missing flag gives null here, but a flag of another type throws ClassCastException.
        val pushNotificationConfigDTO = featureFlag as PushNotificationConfigDTO?
        val endpointOfUrl = pushNotificationConfigDTO?.value ?: return null
        val region = with(HubcacheSerializer) { context.readBackendRegion() } ?: return null
        if (region.isEmpty()) return null
        // Each "%REGION%" in the flag value is replaced by the region, e.g. "push-%REGION%" with
        // region "eu" gives "push-eu".
        val endPoint = endpointOfUrl.replace("%REGION%", region)
        // A cached instance is reused while the resolved endpoint stays the same. A region or flag
        // change builds a new one.
        if (endPoint != pushNotificationApiEndpoint || pushNotificationApi == null) {
            pushNotificationApiEndpoint = endPoint
            pushNotificationApi = pushNotificationApiFactory.create(endPoint)
        }
        return pushNotificationApi
    }
}
