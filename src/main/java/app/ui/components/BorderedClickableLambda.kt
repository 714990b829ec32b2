/*
 * Four-argument composable lambda that turns a click handler into a clickable modifier with a
 * ripple indication, using the captured interaction source and enabled flag; the modifier and
 * changed arguments are not read.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ripple
import interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import runtime.Composer
import ui.Modifier
import ui.ModifierCompanion

class BorderedClickableLambda(
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
) : Lambda<Modifier>(4), (Modifier, () -> Unit, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int): Modifier {
        // The group start here and its end below must stay paired around the ripple and clickable
        // calls, or the composer's group stack is left unbalanced.
        composer.startReplaceableGroup(-1662206441)
        val indication = ripple()
        // the clickable is built on a fresh modifier chain, not on the receiver
        val ret = Modifier.clickable(
            interactionSource,
            indication,
            enabled,
            null,
            null,
            onClick,
        )
        composer.endReplaceableGroup()
        return ret
    }
}
