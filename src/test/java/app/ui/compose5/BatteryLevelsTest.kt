/*
 * Checks how a remote's battery percentage maps to a BatteryInfo band. It copies one remote at
 * several levels and reads batteryInfo from each copy.
 */
package app.ui.compose5

import app.device.model.DualShortcutButton
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a remote's battery level shows: unknown, critical up to 10 %, moderate up to 68 %, then high. */
class BatteryLevelsTest {
    @Test
    fun batteryLevelBandsOfARemote() {
        // Only batteryLevel changes between cases; each copy overwrites the -1 given here.
        val remote = DualShortcutButton("remote-1", "Hall remote", null, true, false, false, ProductIcon.LanroVik2, ProductPicture.E2123, -1, LinkedHashMap())
        // The levels sit on band edges: 10 and 68 are the last of their bands, and 11 and 69 are
        // the first of the next.
        assertEquals(
            listOf(BatteryInfo.Unknown, BatteryInfo.Critical, BatteryInfo.Moderate, BatteryInfo.Moderate, BatteryInfo.High),
            listOf(-1, 10, 11, 68, 69).map { remote.copy(batteryLevel = it).batteryInfo },
        )
    }
}
