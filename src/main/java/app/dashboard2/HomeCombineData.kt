package app.dashboard2

import app.doorstep.OnTheDoorstepHomeCard
import app.notifications.UnreadPushNotificationsInfo
import com.selravik.system2.legacy_core.model.Device
import home.scenes.HomeScenesListItem

/**
 * One combined snapshot of what the home screen is built from (DashboardViewModel.buildHomeCombineData
 * makes it from the devices, rooms, scenes with their update cards, hub and settings, and alerts);
 * HomeStateUpdater turns it into the home UI state and the cached cards.
 */
data class HomeCombineData(
    val devices: List<Device>,
    val rooms: List<Device>,
    val scenes: List<HomeScenesListItem>,
    val otaItems: List<OnTheDoorstepHomeCard>,
    val connected: Boolean,
    val isRemote: Boolean?,
    val isHubOnboarded: Boolean,
    val noScenes: Boolean,
    val showNotificationInfo: UnreadPushNotificationsInfo,
)
