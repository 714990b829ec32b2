@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import app.dashboard.asContent

/**
 * Draws [content] (a compiled composable body) inside the app's theme, for the hand-lowered list
 * rows that pass the composer themselves; composed again as a whole.
 */
fun ThemedContainer(content: ComposableLambda, composer: Composer, changed: Int) {
    invokeComposable(composer) { AppTheme.Themed(content = content.asContent()) }
}
