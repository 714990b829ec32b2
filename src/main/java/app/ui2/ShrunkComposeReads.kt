@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity

// Shrunk Compose runtime members the hand-lowered home sheet (ComposeUtils.sheetContent) reads.

/** The status bar's height in dp, read through [composer] (the home sheet's top inset). */
fun statusBarInset(composer: Composer): Float = androidx.compose.runtime.invokeComposableForResult(composer) {
    val insets = WindowInsets.statusBars
    with(LocalDensity.current) { insets.getTop(this).toDp().value }
}

/**
 * The home sheet's theme in its compiled form (ComposeUtils.sheetContent): [AppTheme.Theme] around
 * the compiled [content]; bit 0 of [defaults] leaves [darkTheme] at the system's setting.
 */
fun sheetTheme(darkTheme: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
    AppTheme.Theme(darkTheme, content, composer, changed, defaults)
