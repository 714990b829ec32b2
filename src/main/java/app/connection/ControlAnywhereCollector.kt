package app.connection

import app.lambdas.CoroutineBlock
import si.B0_2

/** Collects the transformed control-anywhere state of this holder. */
suspend fun DeviceViewHolder.controlAnywhereCollector() {
    // A new flow is built on each call, starting from the current settings.
    val enabledFlow = B0_2.p(B0_2.E(settings.controlAnywhere.isControlAnywhereEnabled(), CoroutineBlock(null, this, 9)))
    B0_2.k(enabledFlow, ControlAnywhereCollectAction(this, null))
}
