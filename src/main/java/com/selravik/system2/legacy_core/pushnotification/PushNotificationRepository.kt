/*
 * Keeps in-memory state for push notifications, read message ids and per-device push settings, and
 * fills it through a push API using the active hub connection's authorization header. Each network
 * method first needs both an active connection and an API from the provider, and returns an error
 * or failure result when either is missing. Notifications arrive in pages of 10 and are merged
 * into one list. Read ids are reloaded from the message storage after each change. Settings are
 * cached by device id in a state flow that both lookups and updates consult.
 */
package com.selravik.system2.legacy_core.pushnotification

import logging.Log
import app.devices5.HubRepository
import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.data.model.dto.push.FcmTokenDTO
import com.selravik.system2.data.model.dto.push.PushNotification
import com.selravik.system2.data.source.api.push.PushNotificationApi
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException

class PushNotificationRepository(
    private val homeRepository: HubRepository,
    private val pushNotificationApiProvider: PushNotificationApiProvider,
    private val messageStorage: MessageStorage
) {

    /**
     * Holds the x-pagination header of the last page fetched. While it is null, a non-reset fetch
     * returns success without making a request.
     */
    private var _paginationHeader: String? = null

    private val _pushNotificationsFlow: MutableStateFlow<List<PushNotification>> =
        MutableStateFlow(emptyList())
    val pushNotifications: StateFlow<List<PushNotification>> = _pushNotificationsFlow

    private val _readPushNotifications: MutableStateFlow<List<String>> = MutableStateFlow(
        emptyList()
    )

    val readPushNotifications: StateFlow<List<String>> = _readPushNotifications

    /**
     * A device mapped to null counts as not cached. The lookups use ?.let, so a null value is
     * treated like a missing key and those settings are fetched again.
     */
    val deviceIdToPushSettings: MutableStateFlow<Map<String, DevicePushSettings?>> =
        MutableStateFlow(emptyMap())

    private suspend fun getPushSettingsSnapshotForDevice(deviceId: String): Result<DevicePushSettings?> {
        val authorizationHeaderWithHub = homeRepository.getActiveConnection()?.authorizationHeader()
            ?: return Result.failure(Throwable())
        val api = pushNotificationApiProvider.getApi()
            ?: return Result.failure(Throwable())

        // Cached settings are returned only after the connection and API checks pass, so a cache
        // hit still fails when there is no connection.
        deviceIdToPushSettings.value[deviceId]?.let {
            Log.d("After GET: ${deviceIdToPushSettings.value}")
            return Result.success(it)
        }

        return runCatching { api.getPushSettingsForDevice(authorizationHeaderWithHub, deviceId) }
            .onSuccess {
                updateDevicePushSettings(deviceId, it)
            }
            .onFailure {
                // these status codes clear the cached settings of the device
                if (it is HttpException && it.code() in listOf(401, 404)) {
                    updateDevicePushSettings(deviceId, null)
                }
            }.also {
                Log.d("After GET: ${deviceIdToPushSettings.value}")
            }
    }

    private fun getReadMessages(): List<String> {
        return messageStorage.getReadMessages()
    }

    private fun updateDevicePushSettings(
        deviceId: String,
        devicePushSettings: DevicePushSettings?
    ) {
        // Builds a new map instead of changing the current one, so the state flow sees a new value
        // and emits it.
        val updatedDeviceIdToPushSettings = deviceIdToPushSettings.value + (deviceId to devicePushSettings)
        deviceIdToPushSettings.value = updatedDeviceIdToPushSettings
    }

    suspend fun fetchPushNotifications(reset: Boolean = true): ResourceStatus<Unit> {
        val authorizationHeaderWithHub =
            homeRepository.getActiveConnection()?.authorizationHeader()
                ?: return ResourceStatus.Error()
        val api = pushNotificationApiProvider.getApi()
            ?: return ResourceStatus.Error()

        // A non-reset call with no header, either before any fetch or after a page that had none,
        // has nothing more to load.
        if (!reset && _paginationHeader == null) {
            return ResourceStatus.Success(Unit)
        }

        if (reset) {
            _paginationHeader = null
        }

        // Read ids are refreshed before the request, so they update even if the fetch then fails.
        _readPushNotifications.emit(getReadMessages())

        try {
            val response =
                api.fetchNotifications(authorizationHeaderWithHub, _paginationHeader, 10)

            // A response without the header sets this to null, which stops later non-reset paging.
            _paginationHeader = response.headers()["x-pagination"]
            response.body()?.let { newPushNotifications ->
                val updateNotifications = newPushNotifications + _pushNotificationsFlow.value
                val list = updateNotifications
                    .distinctBy { it.id }
                    .sortedByDescending { it.timestamp }

                _pushNotificationsFlow.emit(list)

            }
            return ResourceStatus.Success(Unit)
        } catch (throwable: Throwable) {
            return ResourceStatus.Error()
        }
    }

    /**
     * Unlike the private helper, this checks the cache before the connection checks, so a cached
     * value is returned even with no connection.
     */
    suspend fun getOrUpdatePushSettingsForDevice(deviceId: String): Result<DevicePushSettings?> {
        deviceIdToPushSettings.value[deviceId]?.let {
            return Result.success(it)
        }
        return getPushSettingsSnapshotForDevice(deviceId)
            .also { result ->
                result.getOrNull()?.let {
                    updateDevicePushSettings(deviceId, it)
                }
            }
    }

    suspend fun markAllAsRead() {
        // Only ids in the loaded list are marked, so notifications on pages not yet fetched stay
        // unread.
        messageStorage.markMessagesAsRead(pushNotifications.value.map { it.id })
        _readPushNotifications.emit(getReadMessages())
    }

    suspend fun markMessageReadWith(id: String) {
        messageStorage.markMessagesAsRead(listOf(id))
        _readPushNotifications.emit(getReadMessages())
    }

    suspend fun registerFcmToken(fcmToken: FcmTokenDTO) {
        val authorizationHeaderWithHub =
            homeRepository.getActiveConnection()?.authorizationHeader()
                ?: return
        val api = pushNotificationApiProvider.getApi()
            ?: return
        // Registration failures are swallowed, and the caller gets no signal either way.
        runCatching {
            api.registerFcmToken(authorizationHeaderWithHub, fcmToken)
        }
    }

    fun resetPushSettings() {
        // After this, every device's settings are fetched again on the next lookup.
        deviceIdToPushSettings.value = mutableMapOf()
    }

    suspend fun updatePushSettingsForDevice(
        deviceId: String,
        devicePushSettings: DevicePushSettings?
    ): Result<Unit> {
        val authorizationHeaderWithHub = homeRepository.getActiveConnection()?.authorizationHeader()
            ?: return Result.failure(Throwable())
        val api = pushNotificationApiProvider.getApi()
            ?: return Result.failure(Throwable())

        // A null argument fails without a request. The cache is updated only when the request
        // succeeds.
        val updatedPushSettings = devicePushSettings ?: return Result.failure(Throwable())

        return runCatching {
            api.updatePushSettingsForDevice(authorizationHeaderWithHub, deviceId, updatedPushSettings)
        }.onSuccess {
            updateDevicePushSettings(deviceId, devicePushSettings)
        }.also {
            Log.d("After update: ${deviceIdToPushSettings.value}}")
        }
    }
}
