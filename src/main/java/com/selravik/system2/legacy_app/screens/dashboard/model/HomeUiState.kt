/*
 * Holds the home dashboard's screen state as one immutable value. Every field has a default, so a
 * bare constructor gives the loading state: disconnected, no cards or scenes, no devices, and the
 * hub counted as onboarded.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import app.doorstep.OnTheDoorstepHomeCard
import app.notifications.UnreadPushNotificationsInfo
import com.selravik.system2.legacy_app.screens.dashboard.HomeLoadingState
import home.scenes.HomeScenesListItem

/**
 * Change it with copy(), naming only the fields that differ; isRemote and hubName stay null until
 * a value is given.
 */
data class HomeUiState(
    val loadingState: HomeLoadingState = HomeLoadingState.LOADING,
    val isConnected: Boolean = false,
    val isRemote: Boolean? = null,
    val roomCards: List<RoomCard> = emptyList(),
    val sceneList: List<HomeScenesListItem> = emptyList(),
    val onTheDoorstepCards: List<OnTheDoorstepHomeCard> = emptyList(),
    val haveDevices: Boolean = false,
    val isHubOnboarded: Boolean = true,
    val scenesLearningModule: Boolean = false,
    val hubName: String? = null,
    val isHomeResponseProcessed: Boolean = false,
    val showNotificationInfo: UnreadPushNotificationsInfo = UnreadPushNotificationsInfo(false, false),
    val navigateToSensor: NavigateToSensor? = null,
)
