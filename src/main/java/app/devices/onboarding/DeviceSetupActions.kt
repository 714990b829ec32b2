/*
 * Holds the follow-up actions that end the add-device flow, built from the added devices and the
 * navigation controller events. showDeviceDialog builds a success message from the device count
 * and family and navigates to a success screen. dispatchDeviceAction sends the first visible
 * controller or sensor to a type-specific suggestion or placement screen. Neither method changes
 * state: both only read the constructor values and call events.navigate, at most once per call.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.content.res.Resources
import app.devices.edit.DeviceEditViewModel
import app.navigation.args.ControllerSuggestionsDestination
import app.navigation.args.LanroVikDestination
import app.ui2.DeviceUiHelpers
import app.ui2.NavigationUtilsKt
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType
import com.selravik.system2.legacy_core.model.Device
import androidx.navigation.NavController

class DeviceSetupActions(
    val devices: List<Device>?,
    val deviceTypeRepository: DeviceTypeRepository,
    val events: NavController,
    val isShortcutMode: Boolean,
    val viewModel: DevicesViewModel,
    val repository: DeviceEditViewModel,
    val eventSink: AnalyticsEventSink,
    val analyticsHelper: AnalyticsHelper,
    val resources: Resources,
    val extra: Any?,
) {
    /** The add flow's navigation ([events]), under the name the merged screen actions read it (ScreenActionReference kind 27). */
    val navigator: NavController get() = events

    /**
     * Picks the success text and the exit mode. For example, two devices of the LIGHT family skip
     * the sensor branch and take the list.size > 1 path for the plural family name, and that name
     * fills the success template.
     */
    fun showDeviceDialog() {
        val message: String

        // The bridge explanation is used only for a single device whose deviceType is a water or
        // open/close sensor. Every other case, including null or empty devices, falls through to
        // the template.
        if (devices != null && devices.size == 1 &&
            listOf(DeviceTypeDTO.WATER_SENSOR, DeviceTypeDTO.OPEN_CLOSE_SENSOR).contains(devices[0].deviceType)
        ) {
            message = resources.getString(R.string.addDevice_somfyBridge_explanationText)
        } else {
            // Null devices are treated as an empty list, which puts an empty name into the
            // template.
            val list = devices ?: emptyList()
            val name = if (list.size == 1) {
                resources.getString(
                    when (list.first().type) {
                        DeviceTypeFamilyDTO.LIGHT -> {
                            // extra is compared with LightType.DRIVER by equality, so any other
                            // value, including null, gives the plain light name.
                            if (extra == LightType.DRIVER) {
                                R.string.deviceControlIcons_light_led_driver
                            } else {
                                R.string.deviceControlIcons_light
                            }
                        }
                        DeviceTypeFamilyDTO.CONTROLLER -> R.string.deviceControlIcons_controller
                        DeviceTypeFamilyDTO.BLINDS -> R.string.deviceControlIcons_blinds
                        DeviceTypeFamilyDTO.AIR_PURIFIER -> R.string.deviceControlIcons_airPurifier
                        DeviceTypeFamilyDTO.SENSOR -> R.string.deviceControlIcons_SensorPluralized
                        DeviceTypeFamilyDTO.OUTLET -> R.string.deviceControlIcons_SmartPlug
                        DeviceTypeFamilyDTO.SPEAKER -> R.string.deviceControlIcons_speaker
                        DeviceTypeFamilyDTO.REPEATER -> R.string.deviceControlIcons_repeater
                        else -> R.string.text_product
                    },
                )
            } else if (list.size > 1) {
                DeviceUiHelpers.getDeviceTypePluralName(
                    resources,
                    list.first().type,
                    extra,
                )
            } else {
                ""
            }

            message = resources.getString(R.string.addDevices_manual_success_message_template, name)
        }

        // If any device reports old DorviTec2 firmware, the success screen navigates to the device
        // groups screen instead of exiting the activity. The return keeps the second navigate from
        // also running.
        if ((devices ?: emptyList()).any { device -> device.isDorviTec2WithOldFirmware() }) {
            events.navigate(
                NavigationUtilsKt.successDestination(
                    NavigationExitMode.NAVIGATE_TO,
                    R.id.deviceGroupsFragment,
                    resources.getString(R.string.general_text_done),
                    message,
                    36,
                ),
            )
            return
        }

        events.navigate(
            NavigationUtilsKt.successDestination(
                NavigationExitMode.EXIT_ACTIVITY,
                0,
                resources.getString(R.string.general_text_done),
                message,
                38,
            ),
        )
    }

    /**
     * Does nothing when devices is null, when no device is visible, or when the first visible
     * device is outside the CONTROLLER and SENSOR families.
     */
    fun dispatchDeviceAction() {
        if (devices == null) return

        // Only the first visible device decides the follow-up. Any others are ignored.
        val onlyDevice = devices.firstOrNull { !it.isHidden }

        if (onlyDevice != null && listOf(
                DeviceTypeFamilyDTO.CONTROLLER,
                DeviceTypeFamilyDTO.SENSOR,
            ).contains(onlyDevice.type)
        ) {
            val deviceType = onlyDevice.deviceType

            // Matched by DeviceTypeDTO ordinal
            when (deviceType.ordinal) {
                // These cases depend on DeviceTypeDTO's declaration order, so reordering or
                // inserting enum entries changes which screen each type opens. Controller
                // suggestions open only when the repository returns some.
                1, 4, 9, 5 -> {
                    val remote =
                        deviceTypeRepository.getControllerSuggestions(onlyDevice.deviceType)
                    if (!remote.isEmpty()) {
                        events.navigate(
                            ControllerSuggestionsDestination(
                                onlyDevice.id,
                                onlyDevice.deviceType,
                            ),
                        )
                    }
                }

                2 -> {
                    // This case navigates only in shortcut mode; otherwise the device gets no
                    // follow-up screen.
                    if (isShortcutMode) {
                        if (onlyDevice.isLanroVik2()) {
                            events.navigate(
                                LanroVik2SuggestionsDirections(
                                    onlyDevice.id,
                                ),
                            )
                        } else {
                            events.navigate(
                                LanroVikDestination(onlyDevice.id),
                            )
                        }
                    }
                }

                8 -> {
                    events.navigate(
                        SelectSensorPlacementDirections(onlyDevice.id),
                    )
                }

                else -> {}
            }
        }
    }
}
