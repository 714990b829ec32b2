/*
 * Returns the given modifier with clickable attached, calling onClick on each click; both mode
 * branches do the same.
 */
package app.compose.card

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

class CardModifierLambda(val mode: Int) : (Modifier, Function0<Unit>) -> Modifier {
    override fun invoke(modifier: Modifier, onClick: Function0<Unit>) = when (mode) {
        0 -> modifier.clickable(onClick = onClick)
        else -> modifier.clickable(onClick = onClick)
    }
}
