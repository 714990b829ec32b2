package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui2.AppColors
import app.ui2.LocalAppColors

/** The theme's palette ([LocalAppColors]) under the names the hand-lowered screens read it by. */
object ColorLocals {
    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> = LocalAppColors
}

/** [ColorLocals] under the name some screens read the palette local by. */
object PaletteLocals {
    @JvmField
    val current: ProvidableCompositionLocal<AppColors> = LocalAppColors
}
