/*
 * Transforms every value from an upstream flow and forwards the result to a wrapped delegate
 * collector, and caseIndex decides which transformation applies. caseIndex is fixed at
 * construction, so one instance applies the same mapping to every value it receives. Most cases
 * cast the value without checking, so a value of the wrong type throws ClassCastException and the
 * collecting flow fails. Some cases suspend after forwarding a value, and the fallback case can
 * drop values entirely.
 */
package app.flow2

import app.devices.selection.ColorComparator
import app.device.items.ReachableItem
import app.device.items.SensorItem
import app.device.model.AudioSource2
import app.device.model.BatteryDevice
import app.device.model.BatteryProductItem
import app.device.model.Light
import app.device.model.Outlet
import app.devicestate.DeviceStateEmitter
import app.home.Options
import app.lights.model.DeviceGroupState
import app.ui2.IconKeyMapper
import app.ui2.IconUtils
import app.ui2.IconUtils2
import app.ui2.iconFromToken
import app.roomdevices.RoomWithDevices
import app.navigation.args.DeviceIconMapper
import ikea.wakeup.state.IdAndName
import ikea.wakeup.state.WakeUpUiState
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.domain.model.app.ConnectionStatus
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value and forwards it to delegate; caseIndex selects the mapping.
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Each case calls delegate.emit once per value, either directly or through mapSelectedDevices,
     * except the fallback branch, which forwards nothing for statuses that are neither Error nor
     * Success.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // sortedWith returns a new sorted list and leaves the incoming list unchanged.
                val result = (value as List<Any?>).sortedWith(ColorComparator(10))
                delegate.emit(result)
            }
            1 -> {
                // Triggers from every scene are flattened into one collection, and the safe cast
                // drops any trigger that is not a RemoteTriggerDTO. toSet removes repeated ids, so
                // two scenes triggered from the same remote device contribute a single id.
                val result = (value as List<*>).flatMap { scene ->
                    (scene as SceneDTO).triggers.mapNotNull { trigger ->
                        (trigger as? RemoteTriggerDTO)?.trigger?.deviceId
                    }
                }.toSet()
                delegate.emit(result)
            }
            2 -> {
                // Rooms are first cut down to their LIGHT devices and only then filtered on
                // emptiness. This order matters: a room holding only non-light devices ends up
                // with an empty list and is dropped, so no room model is built without devices.
                val result = (value as List<*>).map { item ->
                    val roomWithDevices = item as RoomWithDevices
                    roomWithDevices.copy(
                        devices = roomWithDevices.devices.filter { device ->
                            device.deviceType == DeviceTypeDTO.LIGHT
                        },
                    )
                }.filter { room -> room.devices.isNotEmpty() }.map { roomWithDevices ->
                    RoomWithPowerOnSettingsModel(
                        DeviceIconMapper.colorResFromName(roomWithDevices.room.color),
                        IconUtils.getIconResId(
                            IconUtils2.parseRoomIcon(roomWithDevices.room.icon),
                        ),
                        roomWithDevices.room.name,
                        roomWithDevices.room.id,
                        roomWithDevices.devices.map { device ->
                            DeviceWithPowerOnSettingsModel(
                                DeviceIconMapper.iconForDevice(device),
                                DeviceUtils.getCustomNameOrModelForDevice(device).orEmpty(),
                                device.id,
                                device.isReachable,
                                device.deviceSet,
                                PowerOnSetting.fromString(device.attributes.startupOnOff),
                            )
                        },
                    )
                }
                delegate.emit(result)
            }
            3 -> {
                // Keeps only PLAYLIST_SCENE scenes, in their original order.
                val result = (value as List<*>).filter { scene ->
                    (scene as SceneDTO).type == SceneTypeDTO.PLAYLIST_SCENE
                }
                delegate.emit(result)
            }
            // Cases 4, 6 and 7 each forward a single Boolean field of Options.
            4 -> { delegate.emit((value as Options).energyAnalyticsAccepted) }
            5 -> {
                // A playlist with a null id or title is skipped. Its image comes from the first
                // play item, and it is null when the playlist has no play items.
                val playlists = (value as MusicDTO).playlists.orEmpty().mapNotNull { playlist ->
                    val id = playlist.id
                    val title = playlist.title
                    if (id != null && title != null) {
                        AudioSource2(
                            id,
                            title,
                            playlist.playItems.orEmpty().firstOrNull()?.imageUrl,
                            true,
                            false,
                        )
                    } else null
                }
                // Favorites follow the same null rule as playlists, but their image and shuffle
                // flag come from the favorite itself.
                val favoriteSources = (value as MusicDTO).favorites.orEmpty().mapNotNull { favorite ->
                    val favId = favorite.id
                    val favTitle = favorite.title
                    if (favId != null && favTitle != null) {
                        AudioSource2(
                            favId,
                            favTitle,
                            favorite.imageUrl,
                            favorite.canShuffle(),
                            false,
                        )
                    } else null
                }
                // In the emitted list, favorites come before playlists.
                delegate.emit(favoriteSources + playlists)
            }
            6 -> { delegate.emit((value as Options).showEnergyToolTip) }
            7 -> { delegate.emit((value as Options).showWakeUpCard) }
            // A null list is turned into an empty one, so the delegate never receives null here.
            8 -> { delegate.emit((value as List<*>?).orEmpty()) }
            9 -> {
                delegate.emit(value as ResourceStatus<*>)
            }
            10 -> {
                // A null device is still forwarded, as Triple(null, null, null), rather than being
                // skipped.
                val device = value as Device?
                delegate.emit(Triple(
                    first = device,
                    second = device?.attributes?.customName,
                    third = device?.customIcon,
                ))
            }
            11 -> {
                val deviceSet = value as DeviceSetDTO?
                delegate.emit(Triple(deviceSet, deviceSet?.name, deviceSet?.icon))
            }
            12 -> {
                val room = value as RoomDTO?
                delegate.emit(Triple(room, room?.name, room?.icon))
            }
            13 -> {
                // Emits true only when hubSource is Remote. Every other hub source gives false.
                delegate.emit((value as DeviceStateEmitter).hubSource == ConnectionStatus.HubSource.Remote)
            }
            14 -> {
                // filterIsInstance drops every element that is not a Light and keeps the order of
                // the rest.
                val result = (value as List<Any?>).filterIsInstance<Light>()
                delegate.emit(result)
            }
            // Wraps the single light in a one-element list. Case 24 does the same.
            15 -> { delegate.emit(listOf(value as Light)) }
            16 -> {
                // toInt truncates toward zero, so a value of 2.7 is emitted as 2.
                delegate.emit((value as Number).toInt())
            }
            17 -> {
                val intValue = (value as Number).toInt()
                delegate.emit(intValue)
                // The delay runs after the delegate has received the value. In an unbuffered flow,
                // the upstream emit does not return until the delay ends, so successive values are
                // spaced at least 100 ms apart.
                delay(100)
            }
            18 -> {
                delegate.emit(value as DeviceGroupState)
            }
            19 -> {
                delegate.emit(value as DeviceGroupState)
                // Same spacing as case 17, but with a 300 ms gap after each group state.
                delay(300)
            }
            20 -> {
                val result = (value as List<Any?>).filterIsInstance<BatteryDevice>()
                delegate.emit(result)
            }
            // Emits true if at least one element is a Light or an Outlet. An empty list gives
            // false.
            21 -> { delegate.emit((value as List<Any?>).any { it is Light || it is Outlet }) }
            22 -> {
                val result = (value as List<Any?>).filterIsInstance<BatteryProductItem>()
                delegate.emit(result)
            }
            23 -> { delegate.emit((value as List<Any?>).filterIsInstance<Light>()) }
            24 -> { delegate.emit(listOf(value as Light)) }
            25 -> { delegate.emit((value as List<Any?>).filterIsInstance<ReachableItem>()) }
            26 -> {
                val result = (value as List<Any?>).filterIsInstance<SensorItem>()
                delegate.emit(result)
            }
            27 -> { delegate.emit((value as List<Any?>).filterIsInstance<SensorItem>()) }
            28 -> {
                // mapSelectedDevices emits its result itself, so this branch has no emit of its
                // own.
                mapSelectedDevices(value as DeviceSelectionUiState)
            }
            else -> {
                // Reached for any caseIndex that no branch above matches. An Error status becomes
                // a failure whose message is status.message.toString(), so a null message becomes
                // the text "null". A Success status becomes success(Unit).
                val result = when (val status = value as ResourceStatus<*>) {
                    is ResourceStatus.Error<*> -> Result.failure<Unit>(Throwable(status.message.toString()))
                    is ResourceStatus.Success<*> -> Result.success(Unit)
                    else -> null
                }
                // Any other status yields null and is not forwarded at all.
                if (result != null) {
                    delegate.emit(result)
                }
            }
        }
    }

    /**
     * Collects the devices from the items and from their rows, maps each one to an IdAndName
     * carrying a resolved icon, and emits a WakeUpUiState holding only the selected ones.
     */
    private suspend fun mapSelectedDevices(state: DeviceSelectionUiState) {
        // Every row must carry a device. A row with a null device throws NullPointerException and
        // fails the flow.
        val rowDevices = state.deviceItems.flatMap { item -> item.rows.map { row -> row.device!! } }
        // Item-level devices come first, followed by row devices. Items without a device are
        // skipped, and nothing here removes a device that appears both as an item and as a row.
        val allDevices = state.deviceItems.mapNotNull { item -> item.device }
            .plus(rowDevices)
            .map { device ->
                // Device sets and custom icons take precedence over the product icon token.
                val icon = when {
                    device.deviceSet != null -> IconKeyMapper.toIcon(device.deviceSet?.icon)
                    device.customIcon != null -> IconKeyMapper.toIcon(device.customIcon)
                    else -> iconFromToken(device.iconToken) ?: ProductIcon.LedBulb
                }
                IdAndName(
                    device.id,
                    device.displayName,
                    icon,
                )
            }

        // The filter keeps the order of allDevices, not the order of selectedDevices. Selected ids
        // with no matching device are silently ignored.
        delegate.emit(WakeUpUiState(allDevices.filter { device ->
            device.id in state.selectedDevices
        }))
    }
}
