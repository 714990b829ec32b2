package app.control.generic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.AbstractMap

/**
 * A grouped list's header item in the form the activity log list builds it (ConfiguredLambda kind 13:
 * `EntryItem(entry, 1)`, one per day of the log, its key the day and its value that day's entries): the
 * [EntryItem] of that [kind] for the entry's key, the value shown as text where the kind shows it.
 */
fun EntryItem(entry: Map.Entry<*, *>, kind: Int): @Composable LazyItemScope.() -> Unit {
    val item = EntryItem(kind, AbstractMap.SimpleImmutableEntry(entry.key.toString(), entry.value.toString()))
    return { with(item) { Render() } }
}
