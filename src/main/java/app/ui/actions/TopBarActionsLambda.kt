@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * The app bar's actions as a compiled composable body of the bar's row (app.ui.compose7.ScaffoldLambda): the settings
 * action, which calls [onAction] and is usable only while [enabled], then the expand toggle, its arrow pointing up
 * while [expanded], which calls [onToggle].
 */
class TopBarActionsLambda(
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val expanded: Boolean,
    private val onToggle: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            IconButton(onClick = onAction, enabled = enabled) { Icon(Icons.Filled.Settings, contentDescription = null) }
            IconButton(onClick = onToggle) {
                Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}
