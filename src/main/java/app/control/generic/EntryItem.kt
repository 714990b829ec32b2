/*
 * Draws one attribute entry of the generic control list, choosing the layout by kind. Kind 0 lays
 * the key and value side by side in a row, with the key in the emphasized label style. Any other
 * kind ignores the value and shows only a date label built from the key, so for those kinds the
 * key has to hold a timestamp the formatter can read.
 */
package app.control.generic

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.util.TimeFormats
import app.ui.layout.BasicText

class EntryItem(
    private val kind: Int,
    private val entry: Map.Entry<String, String>
) {
    /** The (entry, kind) form the generic control screen's list handler builds it in (ScreenEventHandler kind 10). */
    constructor(entry: Map.Entry<String, String>, kind: Int) : this(kind, entry)

    @Composable
    fun LazyItemScope.Render() {
        // The early return below keeps the date label from being drawn under the key-value row.
        if (kind == 0) {
            val entry = entry
            val key = entry.key
            val value = entry.value
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.gap)
            ) {
                // The end padding keeps the key spaced from the value text that follows it in the
                // row.
                Text(
                    text = key,
                    modifier = Modifier.padding(end = Dimens.gap, bottom = Dimens.itemSpacing),
                    style = LocalTypesets.current.labels.emphasized
                )
                Text(
                    text = value,
                    modifier = Modifier.padding(bottom = Dimens.itemSpacing),
                    style = LocalTypesets.current.body.regular
                )
            }
            return
        }
        val entry2 = entry
        // Shows "today"/"yesterday" for recent timestamps, otherwise the timestamp itself
        BasicText(TimeFormats.labelForDate(entry2.key))
    }
}
