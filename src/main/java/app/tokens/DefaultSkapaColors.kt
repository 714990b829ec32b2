package app.tokens

import androidx.compose.ui.graphics.Color

/**
 * Colours of the default (light) token set, [LightSkapaColors.lightColors], for the places that
 * draw outside the theme (the permission screen's icon badge): the emphasised accent fill and the
 * white content drawn on it, as the emphasised buttons pair them.
 */
object DefaultSkapaColors {
    val accentBackground: Color get() = Color(LightSkapaColors.lightColors.interactiveEmphasisedBgDefault.toULong())
    val accentContent: Color get() = Color(LightSkapaColors.lightColors.staticWhite.toULong())
    /** The primary text and icon colour (text-and-icon 1). */
    val contentPrimary: Color get() = Color(LightSkapaColors.lightColors.textAndIcon1.toULong())
}
