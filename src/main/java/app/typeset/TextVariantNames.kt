package app.typeset

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** The app's text roles (app.ui2.TextVariant) under the package the device detail bodies import them from. */
typealias TextVariant = app.ui2.TextVariant

/**
 * What a text drawn in one of the roles changes of the role's style: its [color] (none: the role's tone), its
 * [textAlign], and the most and fewest lines ([maxLines] / [minLines], 0: the role's). The compiled form's last value
 * is its defaults mask.
 */
class TextStyleOverrides(
    val color: Color?,
    val textAlign: TextAlign?,
    val maxLines: Int,
    val minLines: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)
