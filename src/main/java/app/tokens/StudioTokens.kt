package app.tokens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui2.LightAppColors

/** The device detail screens' extra colours: the level track while the light is off or unreachable. */
class StudioColors(val trackInactive: Color)

/** The studio colours of the enclosing theme; without a provider, the light theme's disabled colour. */
val LocalStudioColors = staticCompositionLocalOf { StudioColors(trackInactive = LightAppColors.disabled) }

/** The app's colour schemes by name (the help illustration tints with the light scheme's icons). */
object Palette {
    val Light: AppColors get() = LightAppColors
}
