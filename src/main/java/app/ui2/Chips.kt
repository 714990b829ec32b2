/*
 * Wraps Material3 FilterChip as two tappable chips: Chip shows only its text, and DropdownChip
 * adds an icon on one side of that text. Both pass selected and onClick straight through and take
 * their height from the chip size.
 */
package app.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import components.ChipSize
import placement.IconPlacement

/** A selectable chip showing [text], [size] high; a tap calls [onClick]. */
@Composable
fun Chip(
    text: String,
    modifier: Modifier = Modifier,
    size: ChipSize = ChipSize.Medium,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // The chip size's height is added after the caller's modifier.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text) },
        modifier = modifier.height(size.height),
    )
}

/** A [Chip] that opens a list: the [iconRes] icon (an arrow ...) sits on the [iconPlacement] side of [text]. */
@Composable
fun DropdownChip(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    size: ChipSize = ChipSize.Medium,
    selected: Boolean = false,
    iconPlacement: IconPlacement = IconPlacement.Trailing,
    onClick: () -> Unit,
) {
    // The icon is 18 dp and has no content description, so accessibility services skip it.
    val icon: @Composable () -> Unit = { Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(18.dp)) }
    // Only the slot matching iconPlacement gets the icon and the other gets null, so the icon
    // never appears twice.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text) },
        modifier = modifier.height(size.height),
        leadingIcon = if (iconPlacement == IconPlacement.Leading) icon else null,
        trailingIcon = if (iconPlacement == IconPlacement.Trailing) icon else null,
    )
}
