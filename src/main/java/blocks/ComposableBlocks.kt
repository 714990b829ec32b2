@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * A compiled composable body ([lambda], a lowered content class) remembered under [key] in the caller's composition
 * (the runtime's composableLambda, tracked), in the call forms the lowered screens use.
 */
object ComposableBlocks {
    /** OnboardingComposableLambda's form (kind 0's card group content). */
    @JvmStatic
    fun block(composer: Composer, key: Int, lambda: Any): ComposableLambda = composableLambda(composer, key, true, lambda)

    /** The same under the name the settings screens' content uses. */
    @JvmStatic
    fun create(composer: Composer, key: Int, lambda: Any): ComposableLambda = composableLambda(composer, key, true, lambda)
}
