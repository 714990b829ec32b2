package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * The screen scaffold ([TopBarLayout]) in the forms the kit's screens call it by: a [header] bar
 * (the scaffold's [TopBar]) above a scrolling column or a lazy list, or content centred on a
 * screen without a bar.
 */
object ScreenLayout {

    /** The [header] bar above [content] in a scrolling column. */
    @Composable
    fun Content(
        header: TopBar,
        modifier: Modifier = Modifier,
        bottomBar: Buttons? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: @Composable ColumnScope.() -> Unit,
    ) = TopBarLayout.Screen(modifier, header, bottomBar, contentPadding, content)

    /** A screen without a bar whose [content] fills it, placed by [contentAlignment]. */
    @Composable
    fun Content(
        contentAlignment: Alignment,
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit,
    ) = Box(modifier.fillMaxSize(), contentAlignment = contentAlignment, content = content)

    /** The [header] bar above a lazy list of [content]. */
    @Composable
    fun LazyList(
        header: TopBar,
        modifier: Modifier = Modifier,
        bottomBar: Buttons? = null,
        listState: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: LazyListScope.() -> Unit,
    ) = TopBarLayout.LazyScreen(modifier, header, bottomBar, listState, Arrangement.Top, contentPadding, content)

    /** The [header] bar above a lazy list of [content] that [listState] scrolls. */
    @Composable
    fun Scrollable(
        header: TopBar,
        listState: LazyListState,
        modifier: Modifier = Modifier,
        bottomBar: Buttons? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: LazyListScope.() -> Unit,
    ) = TopBarLayout.LazyScreen(modifier, header, bottomBar, listState, Arrangement.Top, contentPadding, content)

    /** A top bar above composable content in a scrolling column. */
    @Composable
    fun Screen(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        bottomBar: Buttons? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: @Composable ColumnScope.() -> Unit,
    ) = TopBarLayout.Screen(modifier, topBar, bottomBar, contentPadding, content)

    /** A top bar above a lazy list. */
    @Composable
    fun LazyScreen(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        bottomBar: Buttons? = null,
        listState: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: LazyListScope.() -> Unit,
    ) = TopBarLayout.LazyScreen(modifier, topBar, bottomBar, listState, Arrangement.Top, contentPadding, content)
}
