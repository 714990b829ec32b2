package app.ui2

import app.ui2.TimeUtils.parseIsoInstant
import java.util.TimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The hub's timestamps (activity log, energy) read as instants; the energy queries send the phone's local times in UTC. */
class TimeUtilsTest {
    @Test
    fun hubTimestampsWithShortOffsetsParseAndBadOnesFail() {
        assertEquals(Instant.parse("2024-03-01T09:15:00Z"), Instant.parseIsoInstant("2024-03-01T10:15:00+01"))
        assertEquals(Instant.parse("2024-03-01T15:15:00Z"), Instant.parseIsoInstant("2024-03-01T10:15:00-05"))
        assertEquals(Instant.parse("2024-03-01T10:15:00.250Z"), Instant.parseIsoInstant("2024-03-01T10:15:00.250Z"))
        assertEquals(Instant.parse("2024-03-01T08:15:00Z"), Instant.parseIsoInstant("2024-03-01T10:15:00+02:00"))
        // The activity log drops entries whose time fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { Instant.parseIsoInstant("yesterday") }
    }

    @Test
    fun localTimesAreSentInUtc() {
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm"))
            assertEquals("2024-07-01T22:00:00Z", TimeUtils.formatIsoDateTime(LocalDateTime(2024, 7, 2, 0, 0)))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
