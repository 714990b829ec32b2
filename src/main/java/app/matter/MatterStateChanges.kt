package app.matter

import kotlinx.coroutines.CoroutineScope

/**
 * What the commissioning screen does on each of its states (MatterViewModel collects them): the
 * compiled ResultHandlerAction - once commissioning can start with the border router ready and a
 * pairing code is known, the screen's dialog is dismissed and the watching [scope] ends.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun MatterViewModel.onStateChanged(scope: CoroutineScope, state: CommissioningState2) {
    (ResultHandlerAction(this, scope, null) as suspend (CommissioningState2) -> Unit).invoke(state)
}
