@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.res.Resources
import androidx.annotation.StringRes
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.showStateDialog as wakeUpTimeStep
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType

/**
 * The names a device family goes by in texts: "Light" for one device, "Lights" for several or for
 * a device set, and a format string filled with the name. [subType] is the add flow's sub type
 * (AddDeviceContext.subType); only an LED driver is named apart from the other lights.
 */
object DeviceUiHelpers {

    /** The family's name for one device, or for a device set of that family (plural). */
    @JvmStatic
    @JvmOverloads
    fun getDeviceTypeName(resources: Resources, type: DeviceTypeFamilyDTO, isDeviceSet: Boolean, subType: Any? = null): String =
        if (isDeviceSet) getDeviceTypePluralName(resources, type, subType) else resources.getString(singularName(type, subType))

    /** The family's name for several devices; families without a plural text keep the singular one. */
    @JvmStatic
    fun getDeviceTypePluralName(resources: Resources, type: DeviceTypeFamilyDTO, subType: Any?): String =
        resources.getString(
            when (type) {
                DeviceTypeFamilyDTO.LIGHT -> if (subType == LightType.DRIVER) R.string.deviceControlIcons_light_led_driver else R.string.label_lights2
                DeviceTypeFamilyDTO.BLINDS -> R.string.label_blinds
                DeviceTypeFamilyDTO.OUTLET -> R.string.label_plugs
                DeviceTypeFamilyDTO.SENSOR -> R.string.label_sensors
                DeviceTypeFamilyDTO.CONTROLLER -> R.string.devices_remotes_type
                else -> singularName(type, subType)
            },
        )

    /** [formatRes] filled with the family's name for one device. */
    @JvmStatic
    fun getFormattedDeviceTypeName(resources: Resources, @StringRes formatRes: Int, type: DeviceTypeFamilyDTO, subType: Any?): String =
        resources.getString(formatRes, getDeviceTypeName(resources, type, false, subType))

    /** The family's name as a text argument (see [getDeviceTypeName]). */
    @JvmStatic
    fun toDeviceString(resources: Resources, type: DeviceTypeFamilyDTO, isDeviceSet: Boolean): String =
        getDeviceTypeName(resources, type, isDeviceSet)

    @StringRes
    private fun singularName(type: DeviceTypeFamilyDTO, subType: Any?): Int =
        when (type) {
            DeviceTypeFamilyDTO.LIGHT -> if (subType == LightType.DRIVER) R.string.deviceControlIcons_light_led_driver else R.string.deviceControlIcons_light
            DeviceTypeFamilyDTO.CONTROLLER -> R.string.deviceControlIcons_controller
            DeviceTypeFamilyDTO.BLINDS -> R.string.deviceControlIcons_blinds
            DeviceTypeFamilyDTO.AIR_PURIFIER -> R.string.deviceControlIcons_airPurifier
            DeviceTypeFamilyDTO.SENSOR -> R.string.deviceControlIcons_SensorPluralized
            DeviceTypeFamilyDTO.OUTLET -> R.string.deviceControlIcons_SmartPlug
            DeviceTypeFamilyDTO.SPEAKER -> R.string.deviceControlIcons_speaker
            DeviceTypeFamilyDTO.REPEATER -> R.string.deviceControlIcons_repeater
            else -> R.string.text_product
        }

    /**
     * A device's content in [modifier] for the Java caller (ModifierComposeLambda kind 2: changed and default flags,
     * then the composer): the product's name ([R.string.text_product]) in the theme's body style.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DeviceContent(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        androidx.compose.runtime.invokeComposable(composer) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.text_product), modifier)
        }

    /**
     * The residents' count picker (DialogContentBuilder's first kind): the home's resident count as [CountBadge] draws it,
     * a drag across it changes the count and reports it to [onSelect]; the count, the change flags, the composer, the
     * callback and the modifier, in the compiled call's order.
     */
    @JvmStatic
    fun residentsPicker(count: Int, changed: Int, composer: androidx.compose.runtime.Composer, onSelect: (Int) -> Unit, modifier: androidx.compose.ui.Modifier) =
        androidx.compose.runtime.invokeComposable(composer) { CountBadge(modifier, count, onSelect) }

    /**
     * The wake-up time step with the dialog its state names (WakeUpTimeScreen's showStateDialog) for the Java caller (the
     * wake-up step's SceneScreenLambda kind 0): the step's state and view model, the composer and the change flags.
     */
    @JvmStatic
    @JvmName("showStateDialog")
    @Suppress("UNUSED_PARAMETER")
    fun wakeUpTimeStepLowered(
        state: app.trigger.ui.SceneState,
        viewModel: app.scenes4.DeviceConfigViewModel,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = androidx.compose.runtime.invokeComposable(composer) { wakeUpTimeStep(state, viewModel) }
}
