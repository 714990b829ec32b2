@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable

/**
 * [AppTheme.Theme] in the compiled form hand-lowered screens call it by (TriggerScreensKt's home
 * actions): [content] a compiled composable lambda (Composer, changed), run with the composer of
 * the themed content; bit 0 of [defaults] leaves [darkTheme] at the system's setting. An extension
 * beside the object, because AppTheme.kt is in the compiled set.
 */
fun AppTheme.Theme(
    darkTheme: Boolean,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Theme(if (defaults and 1 != 0) isSystemInDarkTheme() else darkTheme) { content(currentComposer, 0) }
}
