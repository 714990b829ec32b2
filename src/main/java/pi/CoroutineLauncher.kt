package pi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' launch in its compiled defaults form under the shrunk name the Java view
 * models call it by (shared/obfuscated-names.tsv: pi.CoroutineLauncher.launch = BuildersKt.launch$default):
 * `CoroutineLauncher.launch(scope, context, start, block, mask)`, as [F_2.y].
 */
object CoroutineLauncher {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        F_2.y(scope, context, start, block as Function2<CoroutineScope, Continuation<Any?>, Any?>, mask)
}
