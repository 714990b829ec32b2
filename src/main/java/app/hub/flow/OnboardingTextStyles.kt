package app.hub.flow

import androidx.compose.ui.text.TextStyle
import app.tokens.AppTypography

/** The caption style (the body set's small size), as the onboarding caption reads it from the type scale. */
internal val AppTypography.caption: TextStyle get() = body.caption
