/*
 * Draws a screen's scrolling content as either a lazy vertical grid or a lazy column, through a
 * composable body that the layout invokes with a Composer. ScreenListContent holds every value the
 * two lazy layouts take. invoke picks the grid only when both the grid cells and the grid content
 * are set, and the list otherwise. The file-level suppressions let it call invokeComposable and
 * cast the untyped grid content back to a grid-scope lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The content slot of the screen layout (SubcomposeMeasurer), padded by [contentPadding] (the bars' heights and the
 * side insets added): as the app's Scaffold (app.ui.compose5.ScaffoldComposables) chooses, a grid of [gridCells]
 * when both the cells and [gridContent] are given (in [gridState], its columns [horizontalArrangement] apart), else
 * the list of [content] in [listState].
 */
class ScreenListContent(
    private val content: LazyListScope.() -> Unit,
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val gridContent: Function1<*, *>?,
    private val gridState: LazyGridState?,
    private val gridCells: GridCells?,
    private val horizontalArrangement: Arrangement.Horizontal,
) : (Composer, Int) -> Unit {
    /**
     * Runs the chosen layout inside invokeComposable, which supplies composer as its composition
     * context; changed is not read here.
     */
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        // Both values must be non-null. With cells but no grid content, or the reverse, content is
        // drawn as a list and every grid value is ignored.
        if (gridCells != null && gridContent != null) {
            // With no gridState, a grid state is remembered at this call site, so the caller
            // cannot see its scroll position. The cast is unchecked, so gridContent must be a
            // LazyGridScope.() -> Unit.
            LazyVerticalGrid(
                columns = gridCells,
                modifier = modifier,
                state = gridState ?: rememberLazyGridState(),
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = gridContent as LazyGridScope.() -> Unit,
            )
        } else {
            // horizontalAlignment applies only to this list, and horizontalArrangement only to the
            // grid.
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }
    }
}
