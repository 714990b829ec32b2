/*
 * Checks once whether the current hub has coordinates and, if not, sets the sunset trigger request
 * state to Requested(false) through reducer kind 5.
 */
package app.scenes.trigger

import app.device.model.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class CheckLocationStateJob(private val viewModel: SunsetTriggerViewModel) : suspend (CoroutineScope) -> Unit {
    // The form ScreenLoadContinuation.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: SunsetTriggerViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until hubFlow emits, and a null hub counts as no location.
        val hasLocation = viewModel.analytics.hubRepository.hubFlow.first()?.coordinates is Coordinates
        if (!hasLocation) {
            viewModel.updateState(UpdateStateReducer(5))
        }
    }
}
