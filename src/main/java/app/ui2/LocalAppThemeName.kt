package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.AppTypography

/** The app's typography composition local (app.tokens.LocalAppTheme) under the name ShortcutSceneContent imports. */
val LocalAppTheme: ProvidableCompositionLocal<AppTypography> get() = app.tokens.LocalAppTheme
