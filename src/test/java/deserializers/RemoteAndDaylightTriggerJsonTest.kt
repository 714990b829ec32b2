/*
 * Checks that remote-button and sunrise/sunset triggers, read as the general TriggerDTO, come out
 * as their own subtypes with the nested data and end trigger filled in. Each test hands a raw JSON
 * string to the shared mapper and compares the result with a fully built expected object, so
 * data-class equality carries the whole check. The two tests share only the mapper and need no hub
 * or network.
 */
package deserializers

import android.app.Application
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseDataDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteClickPatternDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDataDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeEndTriggerDTO
import java.time.DayOfWeek
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Scenes started by a remote's button or by sunrise/sunset as the hub sends them, read through the mapper
 * the app's hub client converts with (JsonMappers.extraMapper and its trigger deserializers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteAndDaylightTriggerJsonTest {
    private val mapper = JsonMappers.extraMapper

    @Test
    fun remoteButtonSceneReadsItsPressAndItsDaylightEnd() {
        // The end here sits under "endTriggerEvent", not the "endTrigger" key a delayed end uses,
        // and the expected object puts it in complexEndTrigger, so the key decides which field the
        // end lands in.
        val trigger = mapper.readValue(
            """{"id":"t1","type":"controller","disabled":false,
                "trigger":{"deviceId":"remote-1","remoteType":"shortcutController","clickPattern":"doublePress","buttonIndex":1},
                "endTriggerEvent":{"type":"sunriseSunset","trigger":{"type":"sunrise","offset":-15}}}""",
            TriggerDTO::class.java,
        )
        // The string "doublePress" must map to DOUBLE_PRESS, and the offset -15 must keep its
        // sign.
        assertEquals(
            RemoteTriggerDTO(
                id = "t1",
                trigger = RemoteTriggerDataDTO("remote-1", "shortcutController", RemoteClickPatternDTO.DOUBLE_PRESS, 1),
                complexEndTrigger = SunsetSunriseEndTriggerDTO(DaylightTypeDTO.SUNRISE, -15),
            ),
            trigger,
        )

        // An older hub names only the remote: no press pattern, the first button.
        val older = mapper.readValue(
            """{"id":"t2","type":"controller","trigger":{"deviceId":"remote-2","remoteType":"lightController"}}""",
            TriggerDTO::class.java,
        )
        // The missing disabled, clickPattern and buttonIndex must read as the same values the
        // constructors default to, or the data-class comparison fails.
        assertEquals(RemoteTriggerDTO(id = "t2", trigger = RemoteTriggerDataDTO("remote-2", "lightController")), older)
    }

    @Test
    fun sunsetSceneReadsItsOffsetDaysAndTimeEnd() {
        // The short day names "Mon", "Fri" and "Sun" must read in the order sent, because listOf
        // compares element by element.
        val trigger = mapper.readValue(
            """{"id":"t3","type":"sunriseSunset","disabled":true,
                "trigger":{"type":"sunset","offset":30,"days":["Mon","Fri","Sun"]},
                "endTriggerEvent":{"type":"time","trigger":{"time":"23:15"}}}""",
            TriggerDTO::class.java,
        )
        // The "time" end type selects TimeEndTriggerDTO as the complex end, with "23:15" read as
        // LocalTime 23:15.
        assertEquals(
            SunsetSunriseTriggerDTO(
                id = "t3",
                disabled = true,
                trigger = SunsetSunriseDataDTO(DaylightTypeDTO.SUNSET, 30, listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY, DayOfWeek.SUNDAY)),
                complexEndTrigger = TimeEndTriggerDTO(LocalTime.of(23, 15)),
            ),
            trigger,
        )
    }
}
