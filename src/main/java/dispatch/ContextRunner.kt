package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs a suspending block in another coroutine context (ProductHolder.fetchSuspended). */
object ContextRunner {
    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
