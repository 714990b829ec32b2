package app.dashboard4

import app.doorstep.OnTheDoorstepHomeCard
import app.notifications.UnreadPushNotificationsInfo
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature
import home.scenes.HomeScenesListItem
import ui.text.StringValue

/**
 * One snapshot of the home tab, as HomeRouteContent gathers it from the home, sound bar, what's new,
 * favourites and devices view models: the top bar (loading, remote, connected, title), the hub
 * onboarding card, the home page's cards and scenes, the devices page's items and open groups, and
 * the two feature flags. The positional order is the one HomeRouteContent builds it in.
 */
data class HomeTabState(
    val showLoading: Boolean,
    val isRemote: Boolean,
    val connected: Boolean,
    val title: StringValue,
    val showElvoLio: Boolean,
    val showNoDevices: Boolean,
    val onTheDoorstepCards: List<OnTheDoorstepHomeCard>,
    val sceneList: List<HomeScenesListItem>,
    val roomCards: List<RoomCard>,
    val hasSessions: Boolean,
    val featureToShow: WhatIsNewFeature,
    val devicesLoading: Boolean,
    val favourites: Any?,
    val devicesItems: List<DevicesItem>,
    val expandedGroups: Set<String>,
    val flagValue: Boolean,
    val flagLiveValue: Boolean,
    val showNotificationInfo: UnreadPushNotificationsInfo,
)
