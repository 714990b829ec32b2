package app.ui.attributes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/**
 * The start of a generic control screen's attribute rows (ScreenEventHandler kind 10, shown while the device has
 * attributes): a divider one item spacing above the rows, as the control screen (app.control.generic) draws it.
 */
val ControlBlock: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(Modifier.padding(bottom = Dimens.itemSpacing))
}

/** The order of a device's attribute rows (ScreenEventHandler kind 10): by attribute name. */
class EntryComparator : Comparator<Map.Entry<String, String>> {
    override fun compare(first: Map.Entry<String, String>, second: Map.Entry<String, String>): Int =
        first.key.compareTo(second.key)
}
