/*
 * Coroutine body that combines the view model's observed groups with its selected groups. It
 * passes that combined flow, together with a SensorCollector for the same view model, to B0_2.k.
 */
package app.scenes5

import app.flow.coroutines.CombinedFlowCollector
import app.scenes4.SetCoroutine
import kotlinx.coroutines.CoroutineScope
import si.B0_2

class LoadScenesCoroutine(private val viewModel: SensorEventActionViewModel) : suspend (CoroutineScope) -> Unit {
    // The form RefreshCollector.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: SensorEventActionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Calls observe() again on every run, so each launch builds a new combined flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val groups = viewModel.groupsSource.observe()
        val transform = SetCoroutine(3,null,1)
        B0_2.k(CombinedFlowCollector(groups, viewModel.selectedGroups, transform,2),SensorCollector(viewModel,null))
    }
}
