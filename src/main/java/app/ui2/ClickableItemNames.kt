package app.ui2

import androidx.compose.ui.Modifier
import app.ui.clickableItem as tappableItem

/** A whole list item or card made tappable ([app.ui.clickableItem]) under the package some rows import it from. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = tappableItem(onClick)
