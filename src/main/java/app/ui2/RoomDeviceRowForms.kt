package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle

// The forms the room row (app.ui.RoomDeviceRow) calls the app's text and icon button in.

/**
 * [text] in [style], drawn in [textColor], else (unspecified) in [color], else in the style's colour: the source form
 * of the compiled rows' text (P5.X3_2.d).
 */
@Composable
fun SkapaText(modifier: Modifier, text: String, color: Color, textColor: Color, style: TextStyle) =
    Text(text = text, modifier = modifier, color = if (textColor.isSpecified) textColor else color, style = style)

/** The icon button of [iconRes] (app.ui.cards.ActionIconButton); [contentDescription] names it, a tap calls [onClick]. */
@Composable
fun ActionIconButton(iconRes: Int, contentDescription: String?, onClick: () -> Unit) =
    app.ui.cards.ActionIconButton(icon = iconRes, onClick = onClick)
