package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/** Modifier steps in the form some screens call them. */
object ModifierExtensions {

    /** The [first] padding, then the [second] inside it (the energy steps: side spacing, then the bottom spacing). */
    @JvmStatic
    fun combinePadding(first: PaddingValues, second: PaddingValues): Modifier = Modifier.padding(first).padding(second)

    /** [modifier] made clickable: a tap calls [onClick] (the device selection's save row). */
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
