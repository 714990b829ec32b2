@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The state and effect calls of the lowered energy routes (app.energy4.RouteScreens), made through
 * the caller's composer: a view model's flow collected into a [ComposeState], and a launched effect.
 */
object ComposeUpdater {
    /** [flow] collected while the caller is composed; it starts from the state flow's current value. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, composer: Composer): ComposeState =
        collect(flow, (flow as? StateFlow<*>)?.value, EmptyCoroutineContext, composer)

    /**
     * [flow] collected in [context] (none: the composition's) while the caller is composed, starting
     * from [initial]; [changed] is the caller's change mask.
     */
    @JvmStatic
    fun collectAsStateWithInitial(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int): ComposeState =
        collect(flow, initial, context ?: EmptyCoroutineContext, composer)

    /** LaunchedEffect([key]) running the compiled suspend lambda [block] (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) = invokeComposable(composer) {
        LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect([key]) running the energy details' event collection ([collector]'s run). */
    @JvmStatic
    fun launchedEffect(composer: Composer, collector: tortatix.TabFlowCollector, key: Any?) = invokeComposable(composer) {
        LaunchedEffect(key) { collector.run() }
    }

    private fun collect(flow: Flow<*>, initial: Any?, context: CoroutineContext, composer: Composer): ComposeState =
        invokeComposableForResult(composer) {
            val state = remember(flow) { ComposeState.of(mutableStateOf(initial)) }
            LaunchedEffect(flow, context) {
                if (context == EmptyCoroutineContext) flow.collect { state.value = it }
                else withContext(context) { flow.collect { state.value = it } }
            }
            state
        }
}
