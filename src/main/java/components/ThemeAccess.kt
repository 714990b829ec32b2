package components

import androidx.compose.runtime.Composer
import app.ui2.AppColors
import app.ui2.AppTheme

/** The enclosing theme's colours for the hand-lowered composables that pass the composer themselves. */
object ThemeAccess {

    /** The colours of the enclosing theme ([AppTheme.colors]). */
    @JvmStatic
    fun colors(composer: Composer): AppColors = AppTheme.colors(composer)

    /** The palette of the enclosing theme: its colours, as [colors]. */
    @JvmStatic
    fun palette(composer: Composer): AppColors = colors(composer)
}
