@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContent

/**
 * A compiled composable body ([block], a lowered content lambda such as ContentLambda's CallbackItemContent) under
 * [key], as content of a scope (a lazy list's item): the form ContentLambda builds its items in.
 */
fun <S> ComposableBlock(key: Int, block: Any, tracked: Boolean): @Composable S.() -> Unit =
    composableLambdaInstance(key, tracked, block).asScopedContent()

/** The tracked composable-lambda factory ([blocks.ComposableBlocks]) under the package ComposableLambda imports it from. */
typealias ComposableBlocks = blocks.ComposableBlocks
