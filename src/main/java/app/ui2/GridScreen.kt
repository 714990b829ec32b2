package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * A screen of grid items in [columns] under a top bar drawing [topBar], with no bottom buttons
 * ([TopBarLayout.TopBarLayout]): the sensor type picker.
 */
@Composable
fun GridScreen(
    columns: GridCells,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(),
    topBar: @Composable BoxScope.() -> Unit,
    content: LazyGridScope.() -> Unit,
) = TopBarLayout.TopBarLayout(
    topBar = TopBar(barContent = topBar),
    buttons = null,
    verticalArrangement = verticalArrangement,
    horizontalArrangement = horizontalArrangement,
    contentPadding = contentPadding,
    columns = columns,
    content = content,
)
