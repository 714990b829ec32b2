/*
 * Draws the trailing toolbar buttons for a sunset/sunrise listener. Kind 0 shows a help button and
 * a close button; any other kind shows only the help button.
 */
package app.scenes.trigger

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.CloseButton
import app.ui.components.HelpButton

class ToolbarContent(private val listener: SunsetSunriseListener, private val kind: Int) {
    @Composable
    operator fun invoke(toolbarScope: RowScope) {
        when (kind) {
            0 -> {
                // Remembering the method references per listener lets recompositions reuse the
                // same lambdas until the listener changes.
                val onHelpClick = remember(listener) { listener::onHelpClick }
                HelpButton(onHelpClick)
                val onClose = remember(listener) { listener::onClose }
                CloseButton(onClose)
            }
            else -> {
                val onHelpClick = remember(listener) { listener::onHelpClick }
                HelpButton(onHelpClick)
            }
        }
    }
}
