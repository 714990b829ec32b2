package com.selravik.system2.legacy_core.pushnotification

import com.selravik.system2.data.source.api.push.PushNotificationApi

import okhttp3.Interceptor

/**
 * Implementations build the base URL from [address], so pass a bare host, not a URL.
 */
interface PushNotificationApiFactory {

    /**
     * Creates and returns Push Notification API instance.
     *
     * [address] - the host of the push notification API
     */
    fun create(address: String, vararg customInterceptors: Interceptor): PushNotificationApi
}
