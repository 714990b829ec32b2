/*
 * Shares one Function3 class across three composable lambdas and picks the body by the variant
 * fixed at construction. The companion holds one instance per variant so that callers reuse them
 * instead of allocating new ones.
 */
package app.battery.actions

import app.ui2.appColors
import app.ui2.smallTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

class DeviceFilter(val variant: Int): Function3<Any, Composer, Int, Any> {

    /**
     * Only variant 0 reads p1, which it casts to TextStyle and returns in its smallTextStyle form.
     * Variants 1 and 2 ignore p1 and p3 and return a colour from appColors.
     */
    override fun invoke(p1: Any, composer: Composer, p3: Int): Any {
        when (variant) {
            0 -> {
                val style = p1 as TextStyle
                // Each branch opens and closes its own keyed replace group, and the start and end
                // calls must stay paired or the composer's group stack is left unbalanced.
                composer.startReplaceGroup(-107325263)
                val small = smallTextStyle(style)
                composer.endReplaceGroup()
                return small
            }
            1 -> {
                composer.startReplaceGroup(2097136368)
                val color = appColors(composer).primaryContent
                composer.endReplaceGroup()
                return color
            }
            else -> {
                composer.startReplaceGroup(581710973)
                val color = appColors(composer).secondaryContent
                composer.endReplaceGroup()
                return color
            }
        }
    }

    companion object {
        @JvmField
        val SMALL_TEXT = DeviceFilter(0)

        @JvmField
        val PRIMARY_COLOR = DeviceFilter(1)

        @JvmField
        val SECONDARY_COLOR = DeviceFilter(2)
    }

}
