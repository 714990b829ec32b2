package app.navigation.args

import android.app.Application
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.legacy_core.model.Device
import deserializers.JsonMappers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The icon a device shows in the device lists, for devices as the hub sends them: a lone light shows the icon the user
 * picked, else its product's, else a bulb; a light in a set shows the set's icon (none: the scene icon); an open/close
 * sensor shows where it is placed; other devices ignore a picked icon and show their product; no device the default image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceIconMapperTest {
    private fun device(type: String, code: String? = null, icon: String? = null, set: String? = null): Device = Device(
        JsonMappers.extraMapper.readValue<DeviceDTO>(
            """{"id":"d1","deviceType":"$type","lastSeen":"","isReachable":true,"createdAt":"",
              "capabilities":{"canSend":[],"canReceive":[]},"attributes":{"customName":"Device","productCode":${code?.let { "\"$it\"" }}},
              "customIcon":${icon?.let { "\"$it\"" }},"deviceSet":${set ?: "[]"}}""",
        ),
    )

    @Test
    fun eachDeviceShowsTheIconItsKindAllows() {
        val icons = listOf(
            device("light", code = "T2035", icon = "lighting_desk_lamp"),
            device("light", code = "T2035"),
            device("light"),
            device("light", icon = "lighting_desk_lamp", set = """[{"id":"s1","name":"Spots","icon":"lighting_floor_lamp"}]"""),
            device("light", set = """[{"id":"s1","name":"Spots"}]"""),
            device("openCloseSensor", icon = "placement_door"),
            device("motionSensor", icon = "placement_door"),
        ).map(DeviceIconMapper::iconForDevice) + DeviceIconMapper.iconForDevice(null)

        assertEquals(
            listOf(
                R.drawable.sdm_desk_lamp_2, R.drawable.products_ceiling_light, R.drawable.products_led_bulb,
                R.drawable.sdm_floor_lamp, R.drawable.icn_monochrome_scene, R.drawable.icon_door,
                R.drawable.products_motion_sensor, R.drawable.icn_monochrome_default_image,
            ),
            icons,
        )
    }
}
