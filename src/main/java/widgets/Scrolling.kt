@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier

/** Vertical scrolling for the hand-lowered screens that hold the composer themselves. */
object Scrolling {
    /** [modifier] scrolling its content vertically with [state]. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** A remembered scroll state starting at [initial]; the changed flags are not needed. */
    @JvmStatic
    fun rememberScroll(initial: Int, composer: Composer, changed: Int): ScrollState =
        invokeComposableForResult(composer) { rememberScrollState(initial) }

    /** [modifier] scrolling its content sideways with [state] (ComposeLambdaWrapper's suggestion chips). */
    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)
}
