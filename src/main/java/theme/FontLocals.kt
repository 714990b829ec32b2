package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui2.AppTheme

/** The local of the theme's text settings ([ThemeLocals.localTheme]) under the name the lowered theme content provides it by. */
object FontLocals {
    @JvmField
    val localFontSettings: ProvidableCompositionLocal<AppTheme> = ThemeLocals.localTheme
}
