package app.home2

import android.app.Application
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.legacy_core.model.Device
import deserializers.JsonMappers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scene.BasicSceneId
import scene.UserScene

/** A scene's sensor push settings offer each water, motion and open/close sensor as its own kind of option, and nothing else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneMapperTest {
    private fun device(id: String, type: String): Device = Device(
        JsonMappers.extraMapper.readValue<DeviceDTO>(
            """{"id":"$id","deviceType":"$type","lastSeen":"","isReachable":true,"createdAt":"",
              "capabilities":{"canSend":[],"canReceive":[]},"attributes":{"customName":"$id"}}""",
        ),
    )

    @Test
    fun onlySensorsBecomeOptions() {
        val scene = UserScene(BasicSceneId("scene-1"), "Night", "scenes_lamp", emptyList(), emptyList(), null, emptyList())
        val devices = listOf(device("leak", "waterSensor"), device("lamp", "light"), device("hall", "motionSensor"),
            device("door", "openCloseSensor"), device("remote", "lightController"))

        assertEquals(
            SceneState("Night", listOf(WaterSensorOption("leak", "leak"), MotionSensorOption("hall", "hall"), OpenCloseSensorOption("door", "door")), false),
            SceneMapper(scene, devices, 0)(null),
        )
    }
}
