package app.ui2

import android.app.Application
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The name a kind of device goes by in the app's texts: one light or a set of lights, an LED driver named apart in
 * both, blinds as a set, a speaker set keeping the singular name, and anything unknown "product".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceUiHelpersTest {
    @Test
    fun aKindOfDeviceIsNamedForOneDeviceOrASet() {
        val resources = RuntimeEnvironment.getApplication().resources
        fun name(type: DeviceTypeFamilyDTO, isSet: Boolean, subType: Any? = null) = DeviceUiHelpers.getDeviceTypeName(resources, type, isSet, subType)

        assertEquals(
            listOf(
                R.string.deviceControlIcons_light, R.string.label_lights2, R.string.deviceControlIcons_light_led_driver,
                R.string.deviceControlIcons_light_led_driver, R.string.label_blinds, R.string.deviceControlIcons_speaker,
                R.string.text_product,
            ).map(resources::getString),
            listOf(
                name(DeviceTypeFamilyDTO.LIGHT, false), name(DeviceTypeFamilyDTO.LIGHT, true),
                name(DeviceTypeFamilyDTO.LIGHT, false, LightType.DRIVER), name(DeviceTypeFamilyDTO.LIGHT, true, LightType.DRIVER),
                name(DeviceTypeFamilyDTO.BLINDS, true), name(DeviceTypeFamilyDTO.SPEAKER, true), name(DeviceTypeFamilyDTO.OTHER, false),
            ),
        )
    }
}
