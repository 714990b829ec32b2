package mapping

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The profile mapping list (app.settings.DashboardComposable variant 3 redraws it). */
object ProfileMappingComposables {
    /** [items] in a scrolling list under [modifier], each drawn by [itemContent]. */
    @JvmStatic
    @Composable
    fun MappingList(items: List<*>, modifier: Modifier, itemContent: @Composable (Any?) -> Unit) {
        LazyColumn(modifier) {
            items(items) { item -> itemContent(item) }
        }
    }
}
