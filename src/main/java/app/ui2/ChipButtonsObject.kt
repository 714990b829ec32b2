package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ItemStyleDefault

/** ChipButtons.kt's buttons for callers that name them through the class. */
object ChipButtons {

    /** A full text button in [style] ([ChipButton]); a tap calls [onClick]. */
    @Composable
    fun Button(text: String, modifier: Modifier = Modifier, style: ButtonType = ItemStyleDefault, onClick: () -> Unit) =
        ChipButton(text = text, modifier = modifier, style = style, onClick = onClick)
}
