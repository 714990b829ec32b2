package app.studio

import H0.O1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that ignores the given scope and only calls loader.b().
 */
class DelayedLoadLambda(private val loader: O1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.b()
    }
}
