@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package clicks

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The compiled composed-modifier factory of a tap target (ComposedModifiers.composed): the receiver made
 * clickable with [action]. Kind 4 is a pill's tap (ComposeComponents2.StyledText); kind 7 a round button's
 * (IconCircleButton), a button for accessibility and not clickable while it has no action.
 */
class ClickSemantics(
    private val action: (() -> Unit)?,
    private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        7 -> if (action == null) modifier else modifier.clickable(role = Role.Button, onClick = action)
        else -> modifier.clickable(enabled = action != null, onClick = action ?: {})
    }
}
