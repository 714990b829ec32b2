package app.connection

import app.lambdas.CoroutineBlock
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the transformed control-anywhere state of this holder. */
suspend fun DeviceViewHolder.controlAnywhereCollector() {
    // A new flow is built on each call, starting from the current settings.
    val enabledFlow = settings.controlAnywhere.isControlAnywhereEnabled().transformLatest(CoroutineBlock(null, this, 9)).distinctUntilChanged()
    enabledFlow.collectLatest(ControlAnywhereCollectAction(this, null))
}
