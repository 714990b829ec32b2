package app.energy6

import com.selravik.system2.domain.model.home.energy.PoaState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The energy screens' reading of the home's POA connection state: when the user must act (usage screen banner), when data is still syncing (usage view model). */
class PoaStateChecksTest {
    @Test
    fun stateNeedsTheUserUntilDataFlowsAndSyncingIsOnlyAfterTheUserActed() {
        assertEquals(
            setOf(PoaState.NotConnected, PoaState.ActionRequired, PoaState.AwaitingConfirmation, PoaState.AwaitingFirstDataSync),
            PoaState.entries.filter { it.needsAttention }.toSet(),
        )
        assertEquals(
            setOf(PoaState.AwaitingConfirmation, PoaState.AwaitingFirstDataSync),
            PoaState.entries.filter { it.isAwaitingSync }.toSet(),
        )
    }
}
