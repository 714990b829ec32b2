@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The runtime's composable lambda instance for group [key] running [block] (tracked as given), with the arguments in
 * the order the hand-lowered screen sections pass them: key, block, tracked.
 */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
