/*
 * Passes each CombinedFlowData it receives straight to the owner's onCombinedFlowData, as a
 * suspend consumer.
 */
package app.dashboard.control

class ProcessActionCoroutine(private val owner: SensorActionConfigViewModel) : suspend (CombinedFlowData) -> Unit {
        override suspend fun invoke(input: CombinedFlowData) {
            owner.onCombinedFlowData(input)
        }
    }
