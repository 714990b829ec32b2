package ui.modifier

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography
import app.tokens.LocalAppTypography

/** The app's text styles under the name the shortcut button's scene screens read them by (SceneScreensKt.EmptyState). */
val LocalTypographyTokens: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
