package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable in the lowered form the card containers call it (ComposeComponents2.CardContainer). */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
