/*
 * Resets an int state to 0, then runs a periodic emitter's flow through FlowOperator and collects
 * it until one value per step has arrived.
 */
package app.settings.ui

import androidx.compose.runtime.MutableIntState
import app.device.flow.FlowOperator
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class PowerOnRoomsLoader(
    val fragment: PowerOnRoomsSettingsFragment,
    val rooms: PowerOnLearnMoreStepList,
    val listState: MutableIntState
) {
    suspend fun load() {
        listState.intValue = 0
        fragment.javaClass
        val flow = flow<Int> { PeriodicEmitter(this).run() }
        val collector = IntStateCollector(listState, null)
        // An empty step list makes take throw IllegalArgumentException.
        FlowOperator(29, flow, collector).take(rooms.steps.size).collect()
    }
}
