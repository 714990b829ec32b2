package tokens

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography
import app.ui2.AppColors
import app.ui2.LightAppColors

/** The app's type scale ([app.tokens.LocalSkapaTypography]) under the package the power-on settings rows import it from. */
val LocalSkapaTypography: ProvidableCompositionLocal<AppTypography> get() = app.tokens.LocalSkapaTypography

/**
 * The default (light) colours, for the power-on settings rows that draw on a room's own colour
 * rather than the theme's background: [LightAppColors].
 */
val DefaultSkapaColors: AppColors get() = LightAppColors
