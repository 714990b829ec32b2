package app.dashboard2

import actions.OnTheDoorstepHomeCardAction
import android.content.Context
import app.core2.SceneStore
import app.core2.SceneUpdates
import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import app.devices5.HubRepository
import app.doorstep.BlindsCardType
import app.doorstep.DevicesCardType
import app.doorstep.LightsCardType
import app.doorstep.OnTheDoorstepHomeCard
import app.doorstep.RemotesUpdateCardType
import app.home6.RoomCardsUpdater
import app.home6.SceneCardsUpdater
import app.messagecenter.PushNotificationFetcher
import app.navigation.args.DeviceIconMapper
import app.notifications.UnreadPushNotificationsInfo
import app.ui2.IconUtils
import app.ui2.IconUtils2
import app.ui2.parseSceneIcon
import app.ui2.sceneIconToKey
import com.selravik.system2.IkeaApplication
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.push.PushNotification
import com.selravik.system2.data.model.dto.push.PushNotificationEventType
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.datastore.Homestate
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import home.scenes.HomeScenesListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import java.time.LocalDateTime
import java.time.ZoneOffset

// The home tab's data as DashboardCollector and HomeStateUpdater read it from the home view model:
// each source under the name they give it, over the repositories the view model already holds.

/** The home's devices (DashboardCollector's first flow): the devices repository's device list. */
fun DeviceStateController.observe(): Flow<List<Device>> = (devicesRepository as DeviceRepository).combinedState

/** The devices that belong to a device set (the "rooms" list of [HomeCombineData]), as the home's grouping fills them. */
val DashboardViewModel.sceneStoreB: DeviceSetMembers get() = DeviceSetMembers(repositoryHolder.repository, roomOrderSource)

class DeviceSetMembers(devices: DevicesRepository, rooms: app.devices5.RoomOrderManager) {
    val repository = DeviceSetStore(devices as DeviceRepository, rooms)
}

/** The set members, again each time the home's rooms change (a room created, renamed, deleted or reordered), so the room cards follow. */
class DeviceSetStore(devices: DeviceRepository, rooms: app.devices5.RoomOrderManager) {
    val changes: Flow<List<Device>> = devices.roomsState.combine(rooms.getRooms()) { members, _ -> members }
}

/** The home's scenes: the hub's scenes, mapped again on each hub event. */
val DashboardViewModel.scenesSource: HomeScenesSource get() = HomeScenesSource(sceneRepository)

class HomeScenesSource(scenes: app.core2.SceneRepository) {
    val stateRepository: SceneStore = scenes.localStore
    val deviceRepository: SceneUpdates = scenes.remoteSource

    /**
     * One row per scene, in the hub's order: its icon, its name, selected (and undoable) while its
     * undo window since the last run is open; wake-up scenes run from their own trigger, not a tap.
     */
    @Suppress("UNUSED_PARAMETER")
    fun mapScenes(state: Any?, event: SocketEvent?): List<HomeScenesListItem> {
        val now = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
        return (state as? List<*>).orEmpty().filterIsInstance<SceneDTO>().map { scene ->
            val sinceRun = now - scene.lastTriggeredAt.toEpochSecond(ZoneOffset.UTC)
            HomeScenesListItem(
                scene.id,
                IconUtils.iconFor(scene.info.icon.parseSceneIcon()),
                scene.info.name,
                null,
                sinceRun < scene.undoAllowedDurationSeconds,
                scene.type != com.selravik.system2.data.model.dto.scene.SceneTypeDTO.WAKE_UP_SCENE,
                scene.undoAllowedDurationSeconds,
            )
        }
    }
}

/** The home's "on the doorstep" cards: the devices not yet placed in a room, the dismissed ones read again on each remotes update. */
val DashboardViewModel.otaSource: DoorstepCardsSource
    get() = DoorstepCardsSource(repositoryHolder.repository as DeviceRepository, settingsReader)

class DoorstepCardsSource(devices: DeviceRepository, private val preferences: CorePreferences) {
    val stateRepository = DoorstepDevices(devices)

    /** The remotes list, which DismissedOtaSaver sets again once it saved dismissed ids. */
    val deviceRepository = DoorstepUpdates(devices)

    /**
     * A card per kind (lights, blinds, other devices) while a device of that kind waits without a
     * room and was not dismissed, and one for the remotes whose update stopped on a low battery; dismissing a card
     * dismisses its devices.
     */
    @Suppress("UNUSED_PARAMETER")
    fun mapOtaItems(devices: List<Device>, remotes: List<Any>): List<OnTheDoorstepHomeCard> {
        val dismissed = preferences.getDismissedTorviLioIds().toSet()
        val waiting = devices.filter {
            it.room == null && it.type != DeviceTypeFamilyDTO.HUB && !it.isHidden && it.id !in dismissed
        }
        val byKind: Map<OnTheDoorstepHomeCardAction, List<Device>> = waiting.groupBy {
            when (it.type) {
                DeviceTypeFamilyDTO.LIGHT -> LightsCardType.INSTANCE
                DeviceTypeFamilyDTO.BLINDS -> BlindsCardType.INSTANCE
                else -> DevicesCardType.INSTANCE
            }
        } + devices.filter { it.isTorviLioBatteryNeeded() && it.id !in dismissed }.groupBy { RemotesUpdateCardType }
        return byKind.entries.sortedBy { it.key.sortOrder }.map { (kind, kindDevices) ->
            val title = when (kind) {
                LightsCardType.INSTANCE -> R.string.doorstep_lights_title
                BlindsCardType.INSTANCE -> R.string.doorstep_blinds_title
                RemotesUpdateCardType -> R.string.ota_remotes_card_title
                else -> R.string.doorstep_devices_title
            }
            // The blinds kind's resId is a string (BlindsCardType), no picture: its card shows the blinds icon.
            OnTheDoorstepHomeCard(title, if (kind === BlindsCardType.INSTANCE) R.drawable.ic_blinds else kind.resId, kind, kindDevices.map { it.id })
        }
    }
}

class DoorstepDevices(devices: DeviceRepository) {
    val state: Flow<List<Device>> = devices.combinedState
}

class DoorstepUpdates(devices: DeviceRepository) {
    val updates: Flow<List<Any>> = devices.remotesState
}

/** The hub's connection (its status) and whether it is reached remotely (the connection collector's flag). */
val DashboardViewModel.hubStatus: HubStatusSource get() = HubStatusSource(homeStateSource.homeRepository)

class HubStatusSource(hub: HubRepository) {
    val hubRepository = HubStatusReader(hub)
    val settingsRepository = HubStatusReader(hub)
}

class HubStatusReader(private val hub: HubRepository) {
    fun observeHub(): Flow<HubConnectionStatus> = hub.connectionStatus

    /** True while the hub is reached remotely, null while that is unknown (ConnectionStatusCollector sets it). */
    @Suppress("UNCHECKED_CAST")
    fun observeSettings(): Flow<Any?> = hub.remoteEndpointState as Flow<Any?>
}

/** The hub's errors, shown as toasts on the home screen. */
val DashboardViewModel.soundbarCommands: HubErrors get() = HubErrors(homeStateSource.homeRepository)

class HubErrors(private val hub: HubRepository) {
    fun observe(): Flow<HubApiError?> = hub.errorState
}

/** The hub's last home response (null until one arrived). */
val DashboardViewModel.homeCommands: HomeResponses get() = HomeResponses(homeStateSource.homeRepository)

class HomeResponses(hub: HubRepository) {
    val repository = HomeResponseStore(hub)
}

class HomeResponseStore(hub: HubRepository) {
    val state: StateFlow<LegacyHomeDTO?> = hub.legacyHomeState
}

/** The app's push notifications (the message centre's fetcher, which the application holds). */
val DashboardViewModel.navigationStore: PushNotificationFetcher
    get() = (componentHolder.context.applicationContext as IkeaApplication).pushNotificationHelper

fun PushNotificationRepository.getPushNotifications(): Flow<List<PushNotification>> = pushNotifications

fun PushNotificationRepository.getReadPushNotifications(): Flow<List<String>> = readPushNotifications

/**
 * One snapshot of the home from the latest value of each source: connected while the hub's web
 * socket is, onboarded once onboarding completed, no scenes when the hub has none, unread
 * notifications (a water leak is the high-severity kind).
 */
fun DashboardViewModel.buildHomeCombineData(
    devices: List<Device>,
    rooms: List<Device>,
    scenesAndOta: Pair<List<HomeScenesListItem>, List<OnTheDoorstepHomeCard>>,
    hubAndSettings: Pair<HubConnectionStatus, Any?>,
    alerts: Triple<HubApiError?, LegacyHomeDTO?, Pair<List<PushNotification>, List<String>>>,
): HomeCombineData {
    val (notifications, readIds) = alerts.third
    val unread = notifications.filter { it.id !in readIds }
    return HomeCombineData(
        devices,
        rooms,
        scenesAndOta.first,
        scenesAndOta.second,
        hubAndSettings.first == HubConnectionStatus.WEB_SOCKET_CONNECTED,
        hubAndSettings.second as? Boolean,
        settingsReader.isOnboardingComplete(),
        scenesAndOta.first.isEmpty(),
        UnreadPushNotificationsInfo(unread.isNotEmpty(), unread.any { it.eventType == PushNotificationEventType.WaterLeak }),
    )
}

/** A combined snapshot arrived: the home was refreshed now. */
fun DashboardViewModel.onHomeDataCombined(@Suppress("UNUSED_PARAMETER") data: HomeCombineData) {
    lastRefreshTime = System.currentTimeMillis()
    refreshing = false
}

/** The room cards (HomeStateUpdater): the hub's rooms in the user's order. */
val DashboardViewModel.roomRepository: HomeRoomCards get() = HomeRoomCards(roomOrderSource)

class HomeRoomCards(private val rooms: app.devices5.RoomOrderManager) {

    /**
     * A card per room, in the stored room order: the room's icon, colour and name, and a marble
     * per device family in it (selected while one of them is on, marked while one is unreachable).
     * Device-set members count in their own room.
     */
    fun buildRoomCards(setMembers: List<Device>, devices: List<Device>): List<RoomCard> {
        val all = (devices + setMembers).distinctBy { it.id }.filter { it.type != DeviceTypeFamilyDTO.HUB }
        val byRoom = all.groupBy { it.room?.id }
        return rooms.buildOrderedRooms().map { room ->
            val inRoom = byRoom[room.id].orEmpty()
            RoomCard(
                id = room.id,
                icon = IconUtils2.parseRoomIcon(room.icon),
                color = room.color ?: "",
                title = room.name,
                subtitle = null,
                marbles = inRoom.groupBy { it.type }.map { (type, family) ->
                    RoomMarble(
                        type = type,
                        animated = false,
                        anyOffline = family.any { !it.isReachable },
                        icon = DeviceIconMapper.iconFor(type),
                        selected = family.any { it.attributes.isOn == true },
                    )
                },
            )
        }
    }
}

/** The hub's devices (the hub's own name among them). */
val DashboardViewModel.hubSource: HubDevicesSource get() = HubDevicesSource(repositoryHolder.repository as DeviceRepository)

class HubDevicesSource(devices: DeviceRepository) {
    val repository = HubDevices(devices)
}

class HubDevices(private val home: DeviceRepository) {
    /** Every device of the home as last received, the hub included. */
    val devices: List<Device> get() = home.pendingGroups
}

/** The hub whose home the cards are cached for, with the context its cache lives in. */
val DashboardViewModel.homeRepository: HubCache get() = HubCache(homeStateSource.homeRepository)

/** The same, for the scene cards' cache. */
val DashboardViewModel.constraintLinker: HubCache get() = HubCache(roomItemsSource.homeRepository)

class HubCache(val repository: HubRepository) {
    val context: Context get() = repository.context
}

fun HubRepository.getWebSocketConnectionStatus(): HubConnectionStatus = connectionStatus.value

/** The room cards into the cached home state (shown while the next start loads): RoomCardsUpdater. */
suspend fun Homestate.copy(roomCards: List<RoomCard>): Homestate = RoomCardsUpdater(ArrayList(roomCards))(this)

/** The scene cards into the cached home state: SceneCardsUpdater. */
@JvmName("copySceneCards")
suspend fun Homestate.copy(sceneCards: List<SceneCard>): Homestate = SceneCardsUpdater(ArrayList(sceneCards))(this)

/** Fetches the push notifications again when Control anywhere is on (the message centre's toasts). */
suspend fun DashboardViewModel.syncToastsWithBackendIfNeeded() {
    navigationStore.fetchIfControlAnywhereEnabled(false)
}

/** Whether the home response was processed (the state's isHomeResponseProcessed): a home has arrived from the hub. */
val HubRepository.isNotificationsEnabled: StateFlow<Boolean>
    get() = MutableStateFlow(legacyHomeState.value != null).asStateFlow()

/** A scene icon's stored key (HomeStateUpdater's cached scene cards): [sceneIconToKey]. */
fun app.ui.compose5.ScheduleHelpers.sceneIconToKey(icon: com.selravik.system2.domain.model.autogen.SceneIcon): String =
    icon.sceneIconToKey()

/** The devices' edits on the hub (SpeakerRoomSync: a room's speakers get the room's icon). */
val DashboardViewModel.deviceSource: DeviceIconEditor get() = DeviceIconEditor(repositoryHolder.repository as DeviceRepository)

class DeviceIconEditor(private val devices: DeviceRepository) {
    /** Sets the device's icon on the hub and waits for the hub's answer. */
    suspend fun updateDeviceIcon(id: String, icon: String) {
        devices.updateDeviceIcon(id, icon, null, null).collect()
    }
}

/** The stored preferences the dismissed "on the doorstep" ids are saved in (DismissedOtaSaver). */
val DashboardViewModel.deviceRepositoryHolder: StoreHolder<CorePreferences> get() = StoreHolder(settingsWriter)

/** The devices repository whose remotes list DismissedOtaSaver sets again. */
val DashboardViewModel.remoteDevices: StoreHolder<DeviceRepository>
    get() = StoreHolder(repositoryHolder.repository as DeviceRepository)

class StoreHolder<R>(val repository: R)
