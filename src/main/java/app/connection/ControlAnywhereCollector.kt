/*
 * Turns the control-anywhere setting into a flow of distinct values and hands it to B0_2.k with a
 * ControlAnywhereCollectAction.
 */
package app.connection

import app.lambdas.CoroutineBlock
import si.B0_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

/** Collects the transformed control-anywhere state of this holder. */
suspend fun DeviceViewHolder.controlAnywhereCollector() {
    // flatMapLatest cancels the previous inner flow whenever the setting emits a new value.
    val enabledFlow = settings.controlAnywhere.isControlAnywhereEnabled().flatMapLatest(CoroutineBlock(null, this, 9)).distinctUntilChanged()
    B0_2.k(enabledFlow, ControlAnywhereCollectAction(this, null))
}
