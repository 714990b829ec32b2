package deserializers

import android.app.Application
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.scene.trigger.AppTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerDataDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerFilterDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import java.time.DayOfWeek
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Scenes started from the app and scenes a sensor's event starts, as the hub sends them, read through the mapper the
 * app's hub client converts with: the app scene keeps when it last ran and its delayed end; the door sensor's scene its
 * sensor, its days and the event it waits for (the door opened).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppAndEventTriggerJsonTest {
    private val mapper = JsonMappers.extraMapper

    @Test
    fun appAndSensorScenesReadTheirOwnKinds() {
        val app = mapper.readValue(
            """{"id":"t4","type":"app","disabled":false,"triggeredAt":"2026-12-16T07:30:00.000Z",
                "endTrigger":{"type":"duration","trigger":{"duration":600}}}""",
            TriggerDTO::class.java,
        )
        assertEquals(AppTriggerDTO(id = "t4", triggeredAt = LocalDateTime.of(2026, 12, 16, 7, 30), defaultEndTrigger = DelayEndTriggerDTO(600)), app)

        val door = mapper.readValue(
            """{"id":"t5","type":"event","disabled":true,
                "trigger":{"deviceId":"door-1","days":["Sat","Sun"],"filter":{"attribute":{"isOpen":true}}}}""",
            TriggerDTO::class.java,
        )
        val opened = EventTriggerFilterDTO(DeviceAttributesDTO(isOpen = true))
        assertEquals(EventTriggerDTO(id = "t5", disabled = true, trigger = EventTriggerDataDTO("door-1", listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY), filter = opened)), door)
    }
}
