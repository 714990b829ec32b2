package components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The heights of a list row (ListRow): the least height its content gets. */
enum class ListRowSize(val minHeight: Dp) {
    Small(48.dp),
    Medium(56.dp),
    Large(72.dp),
}
