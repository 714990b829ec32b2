package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ButtonType

/** A sheet's text action button in [style] (kit's ActionButton), full width where the caller says so. */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonType = ItemStyleDefault,
    onClick: () -> Unit,
) = app.ui2.ActionButton(text = text, modifier = modifier, enabled = enabled, style = style, onClick = onClick)
