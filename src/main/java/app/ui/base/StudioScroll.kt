@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier

/**
 * The library's remembered scroll state starting at [initial] px, in the compiled form the hand-lowered sections
 * call (read through their [composer]).
 */
fun rememberStudioScrollState(initial: Int, composer: Composer, changed: Int): ScrollState =
    invokeComposableForResult(composer) { rememberScrollState(initial) }

/** Makes the element scroll vertically with [state] (the library's verticalScroll). */
fun Modifier.withVerticalScroll(state: ScrollState): Modifier = verticalScroll(state)
