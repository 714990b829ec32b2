/*
 * Lays settings cards out in a lazy vertical grid. The caller's header fills the whole first line.
 * The cards the content lambda adds follow, in the given columns and arrangements.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A grid of settings cards (SelectLanroVikTypeFragment's remote types): [header] across the first
 * line, then what [content] adds, in [columns].
 */
@Composable
fun SettingsGrid(
    modifier: Modifier = Modifier,
    columns: GridCells,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    header: @Composable () -> Unit,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        // maxLineSpan makes the header cover every column; with GridCells.Fixed(2) it fills both
        // cells of the first line.
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        // The caller's items start on the line after the header.
        content()
    }
}
