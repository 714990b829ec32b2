/*
 * Draws a text link whose colour follows its own press state: one interaction source feeds both
 * the tap handling and the pressed flag that picks the colour.
 */
package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.ui2.LinkStyle
import app.ui2.linkColors

/** [text] as an underlined link in the theme's link colours (lighter while pressed); a tap calls [onClick]. */
@Composable
fun TextLink(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current, onClick: () -> Unit) {
    // Remembered so the same source survives recomposition; the clickable reports presses into it
    // and the line below reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Only the pressed state varies here; the link is always looked up as enabled and unfocused.
    val color by linkColors(LinkStyle.Default).content.color(enabled = true, focused = false, pressed = pressed)
    // With no indication there is no ripple, so the colour change is the only press feedback.
    Text(
        text = text,
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        color = color,
        style = style,
        textDecoration = TextDecoration.Underline,
    )
}
