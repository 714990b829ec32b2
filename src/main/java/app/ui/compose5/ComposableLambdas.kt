@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as libraryComposableLambda

/**
 * The runtime's composable lambdas for hand-lowered callers that pass the composer and the group key
 * themselves; the lambdas are always tracked, as the compiler makes them for restartable content.
 */
object ComposableLambdas {

    /** The composable lambda remembered at [key] in [composer], running [block]. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        libraryComposableLambda(composer, key, true, block)

    /** [composableLambda] under the name other screens call it by. */
    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, block)
}
