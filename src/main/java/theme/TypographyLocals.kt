package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography
import app.tokens.LocalAppTypography as TopLevelAppTypography

/** The theme's type scale ([app.tokens.LocalAppTypography]) under the names the hand-lowered screens read it by. */
object TypographyLocals {
    @JvmField
    val localTypography: ProvidableCompositionLocal<AppTypography> = TopLevelAppTypography

    @JvmField
    val current: ProvidableCompositionLocal<AppTypography> = TopLevelAppTypography

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<AppTypography> = TopLevelAppTypography

    @JvmField
    val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = TopLevelAppTypography
}
