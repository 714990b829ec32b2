package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography

/** The theme's type scale ([app.tokens.LocalAppTypography]) under the names the hand-lowered screens read it by. */
object TypographyLocals {
    @JvmField
    val localTypography: ProvidableCompositionLocal<AppTypography> = app.tokens.LocalAppTypography

    @JvmField
    val current: ProvidableCompositionLocal<AppTypography> = app.tokens.LocalAppTypography

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<AppTypography> = app.tokens.LocalAppTypography

    @JvmField
    val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = app.tokens.LocalAppTypography
}
