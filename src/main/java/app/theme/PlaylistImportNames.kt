package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography

// Names the music playlist screen imports under this package (PlaylistFragment), for the tokens the code uses.

/** The app's spacing (app.tokens.Dimens). */
typealias Spacing = app.tokens.Dimens

/** The app's typography local (app.tokens.LocalTypography). */
val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = app.tokens.LocalTypography

/** The app's typography local (app.tokens.LocalAppTypography), as the home's empty-state item imports it. */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> get() = app.tokens.LocalAppTypography
