package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.studio.Buttons
import app.studio.ErrorState
import app.studio.ScaffoldConfig
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * A screen whose scrolling column centres its [content] horizontally by [horizontalAlignment]
 * (the hub setup's success message), under the default top bar.
 */
@Composable
fun TopBarLayout.Content(horizontalAlignment: Alignment.Horizontal, content: @Composable ColumnScope.() -> Unit) =
    TopBarWithContent {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = horizontalAlignment) { content() }
    }

/**
 * [TopBarLayout.TopBarLayout] (top bar over a lazy grid, buttons under it) with every value given
 * positionally and null (or 0 for the background colour) where the default is meant: the form
 * DashboardComposables' colour palette calls.
 */
@Composable
fun TopBarLayout.LazyGridContent(
    modifier: Modifier?,
    topBar: TopBar,
    buttons: Buttons?,
    config: ScaffoldConfig?,
    gridState: LazyGridState?,
    isExpanded: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal?,
    contentPadding: PaddingValues,
    backgroundColor: Long,
    columns: GridCells,
    errorState: ErrorState?,
    customTopBar: (@Composable BoxScope.() -> Unit)?,
    content: LazyGridScope.() -> Unit,
) = TopBarLayout(
    modifier = modifier ?: Modifier,
    topBar = topBar,
    buttons = buttons,
    config = config ?: ScaffoldConfig(),
    gridState = gridState ?: rememberLazyGridState(),
    isExpanded = isExpanded,
    verticalArrangement = verticalArrangement,
    horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
    contentPadding = contentPadding,
    backgroundColor = if (backgroundColor == 0L) MaterialTheme.colorScheme.background else Color(backgroundColor.toULong()),
    columns = columns,
    errorState = errorState,
    customTopBar = customTopBar,
    content = content,
)
