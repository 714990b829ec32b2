package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ContentSide
import app.ui.components.SizeVariant
import app.ui.widgets.ListWithTrailingIcon
import app.ui.widgets.SelectionDropdown

/** The pill that opens a settings menu ([ListWithTrailingIcon]) under the name the settings rows use. */
@Composable
fun SelectorButton(text: String, iconRes: Int, size: SizeVariant, selected: Boolean, iconSide: ContentSide, onClick: () -> Unit) =
    ListWithTrailingIcon(text = text, icon = iconRes, size = size, selected = selected, iconSide = iconSide, onClick = onClick)

/** A settings menu ([SelectionDropdown]) under the name the settings rows use. */
@Composable
fun <T> OptionsDropdown(
    expanded: Boolean,
    options: List<Pair<T, String>>,
    itemContent: @Composable (Pair<T, String>) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onSelect: (T) -> Unit,
) = SelectionDropdown(expanded, options, itemContent, onDismissRequest, modifier, onSelect)
