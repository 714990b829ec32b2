/*
 * Passes its layout arguments straight to a LazyColumn and builds the list from an optional header
 * item followed by the caller's own items.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A screen's scrolling list: [header] (when given) as its first item, then the items [content]
 * adds, laid out by [verticalArrangement] and [horizontalAlignment] inside [contentPadding].
 */
@Composable
fun AppLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    header: (@Composable () -> Unit)? = null,
    content: LazyListScope.() -> Unit,
) = LazyColumn(
    modifier = modifier,
    state = state,
    contentPadding = contentPadding,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
) {
    // The header is an ordinary lazy item, so it scrolls with the list, sits inside contentPadding
    // and takes index 0 of the list state; when it is present, every item the caller adds sits one
    // index later in that state.
    if (header != null) item { header() }
    // The caller's items are added after the header check, so they always come after the header.
    content()
}
