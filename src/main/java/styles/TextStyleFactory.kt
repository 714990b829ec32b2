package styles

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The text styles of the add flow's colour slots (app.adddevices.ThemeTextStyles): each slot opened a group to read
 * the theme's colour; this closes it and hands back the text style in that colour.
 */
object TextStyleFactory {
    @JvmStatic
    @JvmName("textStyleFor")
    fun textStyleFor(composer: Composer, isNode: Boolean, color: Color): TextStyle {
        if (isNode) {
            composer.endNode()
        } else {
            composer.endReplaceGroup()
        }
        return TextStyle(color = color)
    }
}
