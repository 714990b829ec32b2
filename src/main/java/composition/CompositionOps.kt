@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** Composition steps the lowered blocks call with their composer (ComposeLambdaWrapper kind 6). */
object CompositionOps {
    /** A new coroutine scope tied to the composition of [composer] (what rememberCoroutineScope remembers). */
    fun createScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
