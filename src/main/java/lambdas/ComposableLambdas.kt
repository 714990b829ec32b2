@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Remembered composable bodies of the hand-lowered composables. */
object ComposableLambdas {
    /** [block] as a composable lambda remembered under [key] (its body is swapped in on each pass). */
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** [remember] under the name the lowered cards and lists call it by (ComposeComponents2). */
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = remember(composer, key, block)
}
