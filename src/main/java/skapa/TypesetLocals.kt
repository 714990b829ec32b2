package skapa

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography

/** The typesets local ([app.tokens.LocalSkapaTypesets]) under the package the studio screen content imports it from. */
val LocalSkapaTypesets: ProvidableCompositionLocal<AppTypography> get() = app.tokens.LocalSkapaTypesets
