package app.hub3

import app.matter.CommissioningState2
import app.ota.NoInternetException
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.text.DynamicString

/**
 * A failure while updating the hub: no internet shows the no-internet notice (the old hub's own one on an old hub),
 * any other failure offers the factory reset. A failed device commissioning marks the device not commissioned with
 * the failure's message.
 */
class ErrorStateUpdaterTest {
    private val updating = JalraViaUpdateHubState(
        DynamicString("Updating"), DynamicString("Keep the hub plugged in"), null, null, 0,
        showNextButton = false, showFactoryReset = false, showNoInternet = false, isOldHub = false, showNoInternetOldHub = false,
    )

    private fun shown(error: Throwable, state: JalraViaUpdateHubState): List<Boolean> =
        (ErrorStateUpdater(error, 0)(state) as JalraViaUpdateHubState).let { listOf(it.showFactoryReset, it.showNoInternet, it.showNoInternetOldHub) }

    @Test
    fun aFailedHubUpdateShowsNoInternetOrOffersTheFactoryReset() {
        val offline = NoInternetException("offline")
        assertEquals(listOf(false, true, false), shown(offline, updating))
        assertEquals(listOf(false, false, true), shown(offline, updating.copy(isOldHub = true)))
        assertEquals(listOf(true, false, false), shown(IllegalStateException("install failed"), updating.copy(showNoInternet = true)))
    }

    @Test
    fun aFailedCommissioningLeavesTheDeviceNotCommissionedWithTheFailure() {
        val commissioning = CommissioningState2(false, false, true, false, null, true, true, false, true, null)
        assertEquals(
            commissioning.copy(isDeviceCommissioned = false, commissioningFailureMessage = "Timed out"),
            ErrorStateUpdater(IllegalStateException("Timed out"), 1)(commissioning),
        )
    }
}
