package app.terms

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect run once the terms step is completed (ComposeScreenContent: LaunchedEffect over it): runs
 * [onCompleted], the step's host moving on.
 */
class InvokeOnLaunch(private val onCompleted: () -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onCompleted()
    }
}
