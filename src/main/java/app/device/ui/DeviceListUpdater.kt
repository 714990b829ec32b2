/*
 * Turns each emitted scene state into the device picker's screen state. It picks the devices to
 * show from the navigation arguments (a device id, or else the first requested device type). From
 * them it derives a title and a single device name, then writes a new ScreenState2 into the view
 * model's uiState through a compare-and-set retry loop. An empty selection also sends
 * ScreenState.Empty as an event before that state is written.
 */
package app.device.ui

import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.Speaker
import scene.OpenAndCloseSensorScene
import scene.DataState as UiState
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.ui.control.ScreenState
import ui.control.ScreenState2
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.firstOrNull

class DeviceListUpdater(
    val viewModel: DevicePickerViewModel,
) : suspend (UiState) -> Unit {

    override suspend fun invoke(state: UiState) {
        // Only the first requested type is used; an empty type list falls back to OTHER, which
        // selects no devices from a user scene when no device id is given.
        val deviceType = viewModel.navArgsFlow.value.deviceTypes.firstOrNull() ?: DeviceTypeDTO.OTHER
        var list: List<ProductSummary> = emptyList()
        val flow = viewModel.navArgsFlow
        when (state) {
            is UserScene -> {
                val devices = state.devices
                val list1: List<ProductSummary>?
                if (flow.value.deviceId != null) {
                    val arrayList = ArrayList<ProductSummary>()
                    for (device in devices) {
                        if (device.id == flow.value.deviceId) {
                            arrayList.add(device)
                        }
                    }
                    list1 = arrayList
                } else {
                    // Without an id, devices are kept by class for five types; any other type
                    // leaves list1 null, so list stays empty.
                    when (deviceType) {
                        DeviceTypeDTO.LIGHT -> {
                            val arrayList = ArrayList<Light>()
                            for (device in devices) {
                                if (device is Light) {
                                    arrayList.add(device)
                                }
                            }
                            list1 = arrayList
                        }
                        DeviceTypeDTO.OUTLET -> {
                            val arrayList = ArrayList<Outlet>()
                            for (device in devices) {
                                if (device is Outlet) {
                                    arrayList.add(device)
                                }
                            }
                            list1 = arrayList
                        }
                        DeviceTypeDTO.AIR_PURIFIER -> {
                            val arrayList = ArrayList<AirPurifier>()
                            for (device in devices) {
                                if (device is AirPurifier) {
                                    arrayList.add(device)
                                }
                            }
                            list1 = arrayList
                        }
                        DeviceTypeDTO.BLINDS -> {
                            val arrayList = ArrayList<Blind>()
                            for (device in devices) {
                                if (device is Blind) {
                                    arrayList.add(device)
                                }
                            }
                            list1 = arrayList
                        }
                        DeviceTypeDTO.SPEAKER -> {
                            val arrayList = ArrayList<Speaker>()
                            for (device in devices) {
                                if (device is Speaker) {
                                    arrayList.add(device)
                                }
                            }
                            list1 = arrayList
                        }
                        else -> list1 = null
                    }
                }
                if (list1 != null) {
                    list = list1
                }
            }
            is OpenAndCloseSensorScene, is WakeupScene -> Unit
            is WaterLeakSensorScene -> {
                // Leak-sensor scenes offer only their lights, narrowed to the given device id when
                // there is one, otherwise all of them.
                val lights = state.light.lights
                list = if (flow.value.deviceId != null) {
                    val arrayList = ArrayList<Light>()
                    for (light in lights) {
                        if (light.id == flow.value.deviceId) {
                            arrayList.add(light)
                        }
                    }
                    arrayList
                } else lights
            }
        }
        // The Empty event does not end the method; uiState is still updated below from the empty
        // list.
        if (list.isEmpty()) {
            viewModel.send(ScreenState.Empty)
        }
        var uiState: MutableStateFlow<ScreenState2>
        var current: ScreenState2
        var updated: Boolean
        // Everything is rebuilt from a fresh read until compareAndSet succeeds, so showEdit is
        // always copied from the very value being replaced, even if uiState changed meanwhile.
        do {
            uiState = viewModel.uiState
            current = uiState.value

            val hasId = state.id != null

            // Exactly one device gives its own name (blank if null); any other count, zero
            // included, gives a per-type string resource, or blank for ordinals not listed.
            val name = if (list.size == 1) {
                val product: ProductSummary? = list.firstOrNull()
                product?.name ?: ""
            } else {
                val context = viewModel.context
                // title for several devices of one type, keyed by the type's ordinal
                when (deviceType.ordinal) {
                    0 -> context.getString(2132019942)
                    11 -> context.getString(2132019944)
                    17 -> context.getString(2132019935)
                    13 -> context.getString(2132019938)
                    14 -> context.getString(2132019952)
                    else -> ""
                }
            }
            // Keeps the first product for each distinct name; for example two lights both named
            // Lamp give list size 2 (type title) but one unique entry, so deviceName becomes Lamp.
            val uniqueNames = HashSet<String?>()
            val uniqueList = ArrayList<ProductSummary>()
            for (product in list) {
                if (uniqueNames.add(product.name)) {
                    uniqueList.add(product)
                }
            }

            val deviceName = uniqueList.singleOrNull()?.name ?: ""
            val isEditing = current.showEdit
            // The first argument is false here, while the view model's initial state passes true;
            // the last argument records whether the scene state has an id.
            val newState = ScreenState2(false, isEditing, deviceType, name, deviceName, hasId)
            updated = uiState.compareAndSet(current, newState)
        } while (!updated)
    }
}
