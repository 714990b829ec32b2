@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import app.ui2.AppTheme

/** The app theme ([AppTheme.Theme]) as the hand-lowered settings screens call it, with their composer. */
object AppThemes {

    /**
     * Composes [content] (a lowered composable body) inside the app theme: dark when [darkTheme] is
     * set, or, with bit 0 of [defaults] set, when the system is dark.
     */
    @JvmStatic
    fun wrap(darkTheme: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            AppTheme.Theme(if (defaults and 1 != 0) isSystemInDarkTheme() else darkTheme) {
                content(currentComposer, 0)
            }
        }
    }
}
