@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.invokeComposable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** Composition steps the lowered blocks call with their composer (ComposeLambdaWrapper kind 6). */
object CompositionOps {
    /** A new coroutine scope tied to the composition of [composer] (what rememberCoroutineScope remembers). */
    fun createScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /**
     * Runs [block] (a suspend block of the composition's coroutine scope, in its compiled form) while the composition
     * of [composer] keeps it, launched anew whenever [key] changes (LaunchedEffect; ComposeLambdaWrapper's focus effect).
     */
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) = invokeComposable(composer) {
        LaunchedEffect(key) { (block as suspend (CoroutineScope) -> Unit).invoke(this) }
    }
}
