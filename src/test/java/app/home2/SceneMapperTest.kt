/*
 * Builds a scene and a device list, runs them through SceneMapper and compares the state it
 * returns. The third constructor argument picks the kind of state: 0 gives this package's
 * SceneState of sensor options, and 1 gives the shortcutbutton package's SceneState. Both tests
 * call the mapper with null.
 */
package app.home2

import android.app.Application
import app.device.model.DualShortcutButton
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_core.model.Device
import deserializers.JsonMappers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scene.BasicSceneId
import scene.UserScene

/**
 * A scene's sensor push settings offer each water, motion and open/close sensor as its own kind of option, and nothing else;
 * a scene's shortcut buttons are listed by id, name and their product's icon under the scene's name and id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneMapperTest {
    /**
     * Wraps a minimal DeviceDTO, parsed from JSON by JsonMappers.extraMapper, in the legacy
     * Device. The custom name is the id, so both strings of each expected option are the id, for
     * example "leak" gives WaterSensorOption("leak", "leak").
     */
    private fun device(id: String, type: String): Device = Device(
        JsonMappers.extraMapper.readValue<DeviceDTO>(
            """{"id":"$id","deviceType":"$type","lastSeen":"","isReachable":true,"createdAt":"",
              "capabilities":{"canSend":[],"canReceive":[]},"attributes":{"customName":"$id"}}""",
        ),
    )

    @Test
    fun onlySensorsBecomeOptions() {
        // Only the scene's name, "Night", shows in the expected state; the scene's other arguments
        // are empty lists or null.
        val scene = UserScene(BasicSceneId("scene-1"), "Night", "scenes_lamp", emptyList(), emptyList(), null, emptyList())
        // Five devices, two of them not sensors ("light" and "lightController"). The expected
        // options keep the sensors in the list's order: leak, hall, door.
        val devices = listOf(device("leak", "waterSensor"), device("lamp", "light"), device("hall", "motionSensor"),
            device("door", "openCloseSensor"), device("remote", "lightController"))

        assertEquals(
            SceneState("Night", listOf(WaterSensorOption("leak", "leak"), MotionSensorOption("hall", "hall"), OpenCloseSensorOption("door", "door")), false),
            SceneMapper(scene, devices, 0)(null),
        )
    }

    @Test
    fun aScenesShortcutButtonsAreListedWithTheirProductIcon() {
        // The expected drawable, products_shortcut_remote_2, is what the mapper gives for this
        // ProductIcon; the other constructor values are not checked.
        val remote = DualShortcutButton("remote-1", "Hall remote", null, true, false, false, ProductIcon.LanroVik2, ProductPicture.E2123, 80, LinkedHashMap())
        val scene = UserScene(BasicSceneId("scene-1"), "Night", "scenes_lamp", emptyList(), emptyList(), null, emptyList())

        // Mode 1 must return the shortcut button SceneState; if it returns the sensor-option type,
        // the cast throws ClassCastException.
        val state = SceneMapper(scene, listOf(remote), 1)(null) as app.scenes.shortcutbutton.SceneState
        assertEquals(listOf("Night", "scene-1"), listOf(state.sceneName, state.sceneId))
        // Each shortcut button becomes one item of its id, name and drawable resource.
        assertEquals(listOf(app.scenes.shortcutbutton.ShortcutButtonItem("remote-1", "Hall remote", R.drawable.products_shortcut_remote_2)),
            state.shortcutButtonsItems)
    }
}
