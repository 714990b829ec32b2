package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SizeVariant

/**
 * A text-only chip (a selected option's edit chip): the pill of [ComposeHelpers.LabeledChipDefault]
 * with [text] in the given [size], calling [onClick] when tapped.
 */
@Composable
fun LabeledChip(
    text: String,
    modifier: Modifier = Modifier,
    size: SizeVariant = SizeVariant.Medium,
    onClick: () -> Unit,
) {
    ComposeHelpers.LabeledChipDefault(label = text, modifier = modifier, sizeVariant = size, onClick = onClick)
}
