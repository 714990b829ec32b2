package deserializers

import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.OtherTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDataDTO
import java.time.DayOfWeek
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A scene's schedule as the hub sends it and takes it, through the mapper the app's hub client
 * converts with (JsonMappers.extraMapper, set up by the energy StateReducer's trigger module).
 */
class SceneTriggerJsonTest {
    private val mapper = JsonMappers.extraMapper

    @Test
    fun scheduledSceneIsReadWithItsDaysTimeAndDelayedEnd() {
        val json = """{"id":"t1","type":"time","disabled":false,"nextTriggerAt":"2026-12-14T07:30:00.000Z",
            "trigger":{"days":["Mon","friday"],"time":"07:30"},
            "endTrigger":{"type":"duration","trigger":{"duration":600}}}"""

        val trigger = mapper.readValue(json, TriggerDTO::class.java) as TimeTriggerDTO

        assertEquals(TimeTriggerDataDTO(listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), LocalTime.of(7, 30)), trigger.trigger)
        assertEquals(DelayEndTriggerDTO(600L), trigger.defaultEndTrigger)
        assertEquals(null, trigger.complexEndTrigger)
    }

    @Test
    fun scheduleTheUserSetIsWrittenForTheHub() {
        val set = TimeTriggerDTO(id = "t2", trigger = TimeTriggerDataDTO(listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY), LocalTime.of(9, 5, 40)))
            .withDelayEndTrigger(900L)

        val json = mapper.readTree(mapper.writeValueAsString(set))

        // Days go out as the hub's short names, the time without seconds, the end after its delay.
        assertEquals("time", json["type"].asText())
        assertEquals("""{"days":["Sat","Sun"],"time":"09:05"}""", json["trigger"].toString())
        assertEquals("""{"type":"duration","trigger":{"duration":900}}""", json["endTrigger"].toString())
    }

    @Test
    fun triggerOfAnUnknownKindIsKeptAsOther() {
        // A newer hub's trigger kind must not break reading the scene.
        val trigger = mapper.readValue("""{"id":"t3","type":"geofence","disabled":true,"radius":50}""", TriggerDTO::class.java)

        assertEquals(OtherTriggerDTO("t3", disabled = true), trigger)
    }
}
