@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package typography

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui2.TextVariant
import styles.TextRole

/**
 * The texts of an item's summary block in the lowered form the settings content calls them ([INSTANCE], with the
 * composer): a title in the heading style, a subtitle line or a note in the secondary tone. A given [Color] or
 * [TextStyle] overrides the role's.
 */
class TextComposables private constructor() {

    fun heading(text: String, modifier: Modifier, color: Color?, role: TextRole, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
        draw(text, modifier, color, role, style, composer)

    fun body(text: String?, modifier: Modifier, color: Color?, role: TextRole, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) {
        if (text != null) draw(text, modifier, color, role, style, composer)
    }

    private fun draw(text: String, modifier: Modifier, color: Color?, role: TextRole, style: TextStyle?, composer: Composer) {
        invokeComposable(composer) {
            val textRole = when (role) {
                TextRole.TITLE -> TextVariant.Primary.Heading
                TextRole.SUBTITLE -> TextVariant.Secondary.Body
                TextRole.NOTE -> TextVariant.Secondary.Body
            }
            textRole.Text(text, modifier, color ?: Color.Unspecified, styleOverride = { style ?: it })
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TextComposables()
    }
}
