package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SizeVariant

/**
 * The text chip ([ComposeHelpers.LabeledChipDefault]) under the name the action cards call it by
 * (app.ui.compose5.showActionCard): [label] in [sizeVariant], taking taps while [enabled].
 */
@Composable
fun labeledChipDefault(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    sizeVariant: SizeVariant = SizeVariant.Medium,
    onClick: () -> Unit,
) = ComposeHelpers.LabeledChipDefault(label = label, modifier = modifier, enabled = enabled, sizeVariant = sizeVariant, onClick = onClick)
