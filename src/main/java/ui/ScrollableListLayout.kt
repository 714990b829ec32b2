package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import state.ListScrollState

/** A list screen's scroll state, kept across recompositions. */
@Composable
fun rememberListScrollState(): ListScrollState = rememberLazyListState()

/**
 * A scrolling list screen: [header] first, then the items [content] adds, then [footer], all in one
 * lazy column (GetStartedFragment's steps).
 */
@Composable
fun ScrollableListLayout(
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: ListScrollState = rememberListScrollState(),
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding, vertical = Dimens.medium),
    ) {
        item { header() }
        content()
        item { footer() }
    }
}
