package com.selravik.system2.data.model.dto.scene.trigger.motion

import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeEndTriggerDTO
import deserializers.JsonMappers
import java.time.DayOfWeek
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How a motion sensor scene ends, as the user sets it and the hub keeps it (through the app's hub mapper): after the
 * sensor's quiet time, or, at the user's choice, after a delay, at sunrise or sunset, at a time, or not at all.
 */
class MotionSensorTriggerDTOTest {
    private val mapper = JsonMappers.extraMapper
    private val sensorScene = MotionSensorTriggerDTO(id = "m1", trigger = MotionSensorDataDTO("sensor-1", listOf(DayOfWeek.MONDAY, DayOfWeek.SATURDAY)))

    @Test
    fun eachEndTheUserSetsGoesToItsOwnSlotAndReadsBackFromTheHub() {
        // The slot (the sensor's own end, or the user's chosen end) and the end in it, as the hub sends it back.
        fun ends(trigger: TriggerDTO): Pair<Any?, Any?> {
            val json = mapper.writeValueAsString(trigger)
            val back = mapper.readValue(json, TriggerDTO::class.java) as MotionSensorTriggerDTO
            assertEquals(sensorScene.trigger, back.trigger)
            return back.defaultEndTrigger to back.complexEndTrigger
        }

        assertEquals(DelayEndTriggerDTO(300L) to null, ends(sensorScene.withDelayEndTrigger(300L)))
        assertEquals(null to DelayEndTriggerDTO(300L), ends(sensorScene.withDelayEndTrigger(300L, isComplexEndTrigger = true)))
        assertEquals(null to SunsetSunriseEndTriggerDTO(DaylightTypeDTO.SUNSET, -15), ends(sensorScene.withDelayEndTrigger(300L).withSolteTor(DaylightTypeDTO.SUNSET, -15)))
        assertEquals(null to TimeEndTriggerDTO(LocalTime.of(23, 0)), ends(sensorScene.withDelayEndTrigger(300L).withTimeEndTrigger(LocalTime.of(23, 0))))
        assertEquals(null to null, ends(sensorScene.withTimeEndTrigger(LocalTime.of(23, 0)).withNoEndTrigger()))
        // Half-set choices (no offset, no time, no delay) set no end.
        assertEquals(null to null, ends(sensorScene.withDelayEndTrigger(300L).withSolteTor(DaylightTypeDTO.SUNRISE, null)))
        assertEquals(null to null, ends(sensorScene.withDelayEndTrigger(300L).withTimeEndTrigger(null)))
        assertEquals(null to null, ends(sensorScene.withDelayEndTrigger(300L).withDelayEndTrigger(null)))
    }
}
