package app.settings.ui

import androidx.compose.ui.text.TextStyle
import app.tokens.TextStyleSet

/**
 * A role's regular step under the name the control-anywhere section reads for its description
 * text (typesets.body.regularStyle).
 */
internal val TextStyleSet.regularStyle: TextStyle get() = regular
