@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2.lowered

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType
import app.ui2.PrimaryButton
import ui.text.IconValue

/**
 * The screen's main button ([PrimaryButton]) in the compiled form the lowered screens call it
 * (ComposeComponents2.EmptyState imports it as Buttons): label, modifier, loading, style (the
 * filled one when null), icon, then slots its caller leaves at their defaults (kept for the call's
 * shape), the action, the composer and the flags.
 */
object LoweredButtons {
    @JvmStatic
    fun primaryButton(
        text: String, modifier: Modifier?, isLoading: Boolean, style: ButtonType?, icon: IconValue?, slot5: Boolean,
        slot6: Any?, slot7: Any?, slot8: Any?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        PrimaryButton(
            text = text,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            style = style ?: ItemStyleDefault,
            isLoading = defaults and 4 == 0 && isLoading,
            icon = if (defaults and 16 != 0) null else icon,
            onClick = onClick,
        )
    }
}
