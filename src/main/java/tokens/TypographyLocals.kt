package tokens

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography

/** The typography local ([app.tokens.LocalTypography]) under the package the settings rows import it from. */
val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = app.tokens.LocalTypography
