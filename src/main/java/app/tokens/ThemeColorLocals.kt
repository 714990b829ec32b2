package app.tokens

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui2.AppColors
import app.ui2.LocalAppColors

/** The theme's colours as the Java button defaults (app.ui.components.ButtonDefaults2) read them: [localColors]. */
object ThemeColorLocals {
    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> = LocalAppColors
}
