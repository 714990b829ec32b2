@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui2.AppDivider
import app.ui2.DividerOrientation

/** Kit's divider line for the hand-lowered composables that pass the composer themselves. */
object Dividers {

    /** A line in the theme's divider colour across [modifier], as [orientation] says; composed again as a whole. */
    @JvmStatic
    fun divider(modifier: Modifier, orientation: DividerOrientation, composer: Composer, changed: Int) {
        invokeComposable(composer) { AppDivider(modifier, orientation) }
    }

    /** The default divider: a horizontal line across the available width. */
    @JvmStatic
    fun Divider(composer: Composer, changed: Int) {
        invokeComposable(composer) { AppDivider() }
    }

    /** [divider] under the name some hand-lowered screens call it by. */
    @JvmStatic
    fun MessageCenterLayout(modifier: Modifier, orientation: DividerOrientation, composer: Composer, changed: Int) =
        divider(modifier, orientation, composer, changed)
}
