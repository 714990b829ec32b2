package app.ui2

import androidx.compose.runtime.Composable
import app.ui.components.ItemSize

/** [RadioOption] as the option selector draws its chosen option: [text] in [itemStyle] at [itemSize] ([ActionButton]). */
@Composable
fun RadioOption(text: String, enabled: Boolean, itemStyle: ButtonType, itemSize: ItemSize, onClick: () -> Unit) =
    ActionButton(text = text, enabled = enabled, style = itemStyle, size = itemSize, onClick = onClick)
