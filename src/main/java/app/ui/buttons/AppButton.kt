package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** A screen's text button in [style] (kit's AppButton): the overlays' confirm and cancel buttons. */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    style: ButtonType = ItemStyleDefault,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = app.ui2.AppButton(text = text, modifier = modifier, enabled = enabled, style = style, onClick = onClick)
