package app.scenes5

import app.flow.coroutines.CombinedFlowCollector
import app.scenes4.SetCoroutine
import pi.C_2
import si.B0_2

class LoadScenesCoroutine(private val viewModel: SensorEventActionViewModel) : suspend (C_2) -> Unit {
    // The form RefreshCollector.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: SensorEventActionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: C_2) {
        val groups = viewModel.groupsSource.observe()
        val transform = SetCoroutine(3,null,1)
        // Combines the observed groups with the selected groups and passes each result to
        // SensorCollector.
        B0_2.k(CombinedFlowCollector(groups, viewModel.selectedGroups, transform,2),SensorCollector(viewModel,null))
    }
}
