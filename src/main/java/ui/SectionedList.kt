package ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.dashboard.asContent

/**
 * A sectioned grid (SelectRemoteTypeFragment's remote types): [header] across the first line, then
 * what [content] adds, in [columns] with the given spacing and padding; [footer], when given, across
 * the last line. The seven flags between [flingBehavior] and [contentPadding] are display options
 * that the screen leaves off; no option of this grid changes with them, so they are not read.
 */
@Composable
fun SectionedList(
    modifier: Modifier?,
    state: LazyGridState?,
    columns: GridCells,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior?,
    @Suppress("UNUSED_PARAMETER") option1: Boolean,
    @Suppress("UNUSED_PARAMETER") option2: Boolean,
    @Suppress("UNUSED_PARAMETER") option3: Boolean,
    @Suppress("UNUSED_PARAMETER") option4: Boolean,
    @Suppress("UNUSED_PARAMETER") option5: Boolean,
    @Suppress("UNUSED_PARAMETER") option6: Boolean,
    @Suppress("UNUSED_PARAMETER") option7: Boolean,
    contentPadding: PaddingValues,
    header: ComposableLambda?,
    footer: ComposableLambda?,
    content: (LazyGridScope) -> Unit,
) {
    val headerContent = header?.asContent()
    val footerContent = footer?.asContent()
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier ?: Modifier,
        state = state ?: rememberLazyGridState(),
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
    ) {
        if (headerContent != null) {
            item(span = { GridItemSpan(maxLineSpan) }) { headerContent() }
        }
        content(this)
        if (footerContent != null) {
            item(span = { GridItemSpan(maxLineSpan) }) { footerContent() }
        }
    }
}
