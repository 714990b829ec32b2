package app.ui.compose5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.studio.TopBar
import app.studio.TopBarLayout

/** A lazy list screen under [topBar], its items aligned by [horizontalAlignment] ([TopBarLayout.TopBarWithInsets]; the hub scene screen). */
@Composable
fun TopBarLayout.LazyContent(
    modifier: Modifier,
    topBar: TopBar,
    listState: LazyListState,
    horizontalAlignment: Alignment.Horizontal,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(modifier = modifier, topBar = topBar, listState = listState, horizontalAlignment = horizontalAlignment, content = content)
