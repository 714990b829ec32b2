package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Makes a whole area (a card, a caption) tappable, with the ripple over the area. The callback's
 * result, if any, is ignored (callers pass `{ callback?.invoke() }`).
 */
fun Modifier.clickableArea(onClick: () -> Any?): Modifier = clickable(onClick = { onClick() })

/** Makes an icon tappable as a button, with a round ripple reaching past the icon's bounds. */
fun Modifier.clickableIcon(onClick: () -> Any?): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = false),
        role = Role.Button,
        onClick = { onClick() },
    )
}

/** Makes a card tappable as a button, with the ripple over the whole card. */
fun Modifier.clickableCard(onClick: () -> Any?): Modifier = clickable(role = Role.Button, onClick = { onClick() })

/** Makes a row (a list entry, an alert row) tappable, with the ripple over the whole row. */
fun Modifier.clickableRow(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
