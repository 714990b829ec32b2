package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier steps in the form the hand-lowered screens call them. */
object ModifierExtensions {

    /** [modifier] made clickable: a tap (with the theme's ripple) calls [onClick]. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
