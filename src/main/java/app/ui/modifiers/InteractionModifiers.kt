package app.ui.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.LocalAppColors

/** Corner radius of the focus and press rings drawn around interactive elements. */
private val RingCorner = 8.dp

/**
 * Makes the element clickable through [interactionSource]: with the given [indication], or a
 * ripple ([bounded] to the element or not) when none is given.
 */
fun Modifier.appClickable(
    bounded: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
): Modifier = clickable(
    interactionSource = interactionSource,
    indication = indication ?: ripple(bounded = bounded),
    enabled = enabled,
    role = role,
    onClick = onClick,
)

/** A card's click: the whole card reacts with a bounded ripple while [enabled]. */
fun Modifier.cardClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    composed { clickable(enabled = enabled, onClick = onClick) }

/** Keeps the element's touch target at least the minimum interactive size (48 dp). */
fun Modifier.interactiveBounds(): Modifier = minimumInteractiveComponentSize()

/** A ring in the focus colour around the element while it is [focused] and [enabled]. */
fun Modifier.focusHighlight(focused: Boolean, enabled: Boolean): Modifier =
    if (focused && enabled) composed { border(2.dp, LocalAppColors.current.focusOutline, RoundedCornerShape(RingCorner)) } else this

/** A ring [width] wide in the text colour around the element while it is [pressed] and [enabled]. */
fun Modifier.pressIndicator(pressed: State<Boolean>, enabled: Boolean, width: Dp): Modifier = composed {
    if (pressed.value && enabled) border(width, LocalAppColors.current.textPrimary, RoundedCornerShape(RingCorner)) else Modifier
}
