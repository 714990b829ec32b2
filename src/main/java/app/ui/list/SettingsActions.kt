package app.ui.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list of choice rows, one [row] per item of [items], one under the other ([modifier]: none is the plain one). */
@Composable
fun <T> SettingsActions(items: List<T>, modifier: Modifier?, row: @Composable (T) -> Unit) {
    Column(modifier ?: Modifier) {
        items.forEach { row(it) }
    }
}
