package pi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx.coroutines' merged top-level functions under the shrunk class name the lowered Kotlin callers use
 * (shared/obfuscated-names.tsv): [y] is launch in its compiled defaults form, `F_2.y(scope, context, start, block, mask)`,
 * where bit 0 of mask takes the default context and bit 1 the default start. The block is a lowered coroutine
 * (a SuspendLambda of arity 2), which launch starts as `suspend CoroutineScope.() -> Unit`.
 */
object F_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend CoroutineScope.() -> Unit,
    )
}
