package app.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

// The sun position picker's offset selector pieces (SunPositionPicker.OffsetSelector / OffsetDropdown).

/**
 * A dropdown list of [items], open while [expanded]: each drawn by [itemContent]; choosing one
 * calls [onItemSelected], a tap outside [onDismissRequest].
 */
@Composable
fun <T> SelectionDropdown(
    expanded: Boolean,
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onItemSelected: (T) -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier) {
        items.forEach { item ->
            DropdownMenuItem(text = { itemContent(item) }, onClick = { onItemSelected(item) })
        }
    }
}

/** The selector's current choice: [text] with [trailingContent] after it. */
@Composable
fun SelectorLabel(text: String, trailingContent: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, modifier = Modifier.padding(end = Dimens.Small), style = LocalAppTypography.current.body.regular, color = appColors().textPrimary)
        trailingContent()
    }
}

/** A small arrow that points down while closed and turns up while [expanded]. */
@Composable
fun ExpandIndicator(expanded: Boolean) {
    val rotation by animateFloatAsState(if (expanded) 180f else 0f, label = "ExpandIndicator")
    Icon(painterResource(R.drawable.ic_expand_more), contentDescription = null, modifier = Modifier.rotate(rotation), tint = appColors().iconTint)
}
