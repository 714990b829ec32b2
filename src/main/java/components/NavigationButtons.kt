@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import widgets.ToolbarButtons
import widgets.TopBars

/**
 * A screen's top bar navigation button, by [type]: 1 the back arrow (the setup flow's steps),
 * 2 the close cross (the yearly estimate). A click calls [onClick].
 */
object NavigationButtons {
    @JvmStatic
    fun show(type: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
        when (type) {
            1 -> TopBars.backIcon(onClick, composer, changed)
            else -> ToolbarButtons.closeButton(onClick, composer, changed)
        }
    }
}
