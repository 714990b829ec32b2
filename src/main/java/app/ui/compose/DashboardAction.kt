/*
 * Packs many small UI callbacks into one no-argument function object: the opcode picks a branch,
 * which casts target and payload to the types it expects and calls into them. All three values are
 * fixed at construction, so one instance always repeats the same action, and invoke always returns
 * Unit. A target or payload of the wrong type for its opcode throws ClassCastException only when
 * invoked, not when built. Opcodes 0 to 17 each have a branch, and any other value reaches the
 * final branch.
 */
package app.ui.compose

import app.devices.onboarding.SensorPlacementView
import app.home.JalraViaRoom
import app.home.RoomsState
import app.home.JalraViaViewModel
import app.injection.ActionDispatcher2
import app.region2.LanguageCallbacks
import app.rooms.model.Room
import app.rooms.state.RoomInfo
import app.rooms.state.RoomSelectionUpdater
import app.rooms.state.MoveDevicesRoomUpdater
import app.rooms.state.RoomUiState
import app.settings.ContextActionProvider
import app.settings.SettingsActions
import app.util.ThrottledAction
import app.dashboard.messagecenter.MessageCenterItem
import app.dashboard.messagecenter.MarkMessageReadAction
import app.dashboard.messagecenter.SyncStarter
import app.devicesettings.SelectionStore
import app.ui2.NavigationUtilsKt
import app.device.model.Speaker
import home.scenes.HomeScenesListItem
import metadata.lookup.DeviceEntry
import metadata.lookup.DetailsMode
import metadata.lookup.ListMode
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.compose.dashboard.DashboardNavigationHelper
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.PowerOnSetting
import java.util.ArrayList

class DashboardAction : Function0<Any?> {
  /**
   * Selects the branch in invoke; there is no range check, so an unknown value falls through to
   * the DeviceEntry branch.
   */
  val opcode: Int
  /**
   * Target is usually the receiver and payload its argument, but branches 12, 14, 16 and the final
   * one put the callback in payload, so check the branch before building an instance.
   */
  @JvmField
  val target: Any?
  @JvmField
  val payload: Any?

  constructor(opcode: Int, target: Any?, payload: Any?) {
    this.opcode = opcode
    this.target = target
    this.payload = payload
  }

  override fun invoke(): Any? {
    when (opcode) {
        0 -> {
            val speaker = payload as Speaker
            (target as DeviceActionsListener).onToggle(speaker)
            return Unit
        }
        1 -> {
            val hub = target as JalraViaViewModel
            val room = payload as JalraViaRoom
            // The lambda runs against the current RoomsState and its result is cast back to
            // RoomsState, so any other result throws when the lambda runs.
            hub.updateState { ActionDispatcher2(room, 4).invoke(this) as RoomsState }
            return Unit
        }
        2 -> {
            (target as SensorPlacementView).showPlacement(payload as PlacementItem)
            return Unit
        }
        3 -> {
            (target as (ProductType) -> Unit).invoke(payload as ProductType)
            return Unit
        }
        4 -> {
            (target as ThrottledAction).runThrottled(payload as () -> Unit)
            return Unit
        }
        5 -> {
            val room = payload as Room
            (target as SelectionStore).select(room)
            return Unit
        }
        6 -> {
            val id = (payload as HomeScenesListItem).id
            // Opcode 6 always passes true along with the scene id, while opcode 7 passes the id
            // alone to a one-argument callback.
            val flag = java.lang.Boolean.TRUE
            (target as (String, Boolean) -> Unit).invoke(id, flag)
            return Unit
        }
        7 -> {
            val id = (payload as HomeScenesListItem).id
            (target as (String) -> Unit).invoke(id)
            return Unit
        }
        8 -> {
            (target as (SunsetSunriseOffset) -> Unit).invoke(payload as SunsetSunriseOffset)
            return Unit
        }
        9 -> {
            val entry = (payload as MessageCenterItem).action
            val starter = target as SyncStarter
            val vm = starter.repository
            // The action's payload must be a String; it is used as the id of the message to mark
            // read.
            val id = entry.payload as String
            // The mark-read call is made before the device screen is opened, and entry.device must
            // be a Device or the later cast throws.
            NavigationUtilsKt.launchInLifecycle(vm, null, MarkMessageReadAction(vm, id, null), 3)
            val context = starter.context
            val source = ContextActionProvider(context, 2)
            DashboardNavigationHelper.openDeviceScreen(starter.viewModel, starter.navigator, entry.device as Device, source)
            return Unit
        }
        10 -> {
            val info = payload as RoomInfo
            (target as RoomSelectionUpdater).selectRoom(info.id)
            return Unit
        }
        11 -> {
            val id = (payload as RoomInfo).id
            (target as MoveDevicesRoomUpdater).selectRoom(id)
            return Unit
        }
        12 -> {
            // Only environment sensors and air purifiers qualify for the callback.
            val types = listOf(DeviceTypeDTO.ENVIRONMENT_SENSOR, DeviceTypeDTO.AIR_PURIFIER)
            val items = (target as RoomUiState).devices as Iterable<DevicesItem>
            val rows = ArrayList<Device?>()
            // Each item contributes its rows' devices followed by its own device, so this list can
            // hold nulls.
            for (item in items) {
                val rowDevices = item.rows.map { it.device }
                rows.addAll(rowDevices + item.device)
            }

            val filtered = ArrayList<Device?>()
            for (device in rows) {
                // A null device gives a null type, which the type list never contains, so nulls
                // are dropped here.
                if (types.contains(device?.deviceType)) {
                    filtered.add(device)
                }
            }

            // Picks the device whose type value sorts last.
            var selected: Device? = null
            // Hand-written maximum by type value: the comparison is strict, so on ties the earlier
            // device wins, e.g. values "a", "c", "c" select the first "c"; a null value counts as
            // the empty string.
            val iterator = filtered.iterator()
            if (iterator.hasNext()) {
                var candidate = iterator.next()
                // With exactly one match the loop is skipped and that device is selected.
                if (iterator.hasNext()) {
                    var bestKey = candidate?.deviceType?.value ?: ""
                    do {
                        val next = iterator.next()
                        val nextKey = next?.deviceType?.value ?: ""
                        if (bestKey.compareTo(nextKey) < 0) {
                            candidate = next
                            bestKey = nextKey
                        }
                    } while (iterator.hasNext())
                }
                selected = candidate
            }

            // When no device qualifies, the callback is never invoked.
            if (selected != null) {
                (payload as (Device) -> Unit).invoke(selected)
            }
            return Unit
        }
        13 -> {
            val know = payload as GoodToKnow
            (target as SettingsActions).onGoodToKnowClicked(know)
            return Unit
        }
        14 -> {
            val model = target as DeviceWithPowerOnSettingsModel
            // Branches 14 and 16 ignore taps on unreachable models, and the callback receives the
            // model itself.
            if (model.isReachable) {
                (payload as (DeviceWithPowerOnSettingsModel) -> Unit).invoke(model)
            }
            return Unit
        }
        15 -> {
            (target as (PowerOnSetting) -> Unit).invoke(payload as PowerOnSetting)
            return Unit
        }
        16 -> {
            val model = target as RoomWithPowerOnSettingsModel
            if (model.isReachable) {
                (payload as (RoomWithPowerOnSettingsModel) -> Unit).invoke(model)
            }
            return Unit
        }
        17 -> {
            val linkIntent = (payload as RegionLanguageDTO).linkIntent
            (target as LanguageCallbacks).openLink(linkIntent)
            return Unit
        }
        // Opcodes 18 and 19 (library copies) stand in DashboardActionLibraryCopies.kt.
        else -> {
            val mode = (target as DeviceEntry).mode
            // Each mode passes its own fixed integer to the callback, and any other mode does
            // nothing.
            if (mode is DetailsMode) {
                (payload as (Int) -> Unit).invoke(2131428151)
            }
            else if (mode is ListMode) {
                (payload as (Int) -> Unit).invoke(2131428047)
            }
        }
    }
    // Only the final branch reaches this line; every other branch returns earlier.
    return Unit
  }
}
