package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ScrollableBody

/**
 * A list screen with a bottom bar: the [topBar] and the [content] items scrolling below it
 * ([ScrollableBody], spaced by [verticalArrangement], inset by [contentPadding]), and the
 * [bottomBar] (the screen's buttons) fixed under the list.
 */
@Composable
fun ScreenContainer(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    contentPadding: PaddingValues = PaddingValues(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        ScrollableBody(Modifier.weight(1f), verticalArrangement, contentPadding, topBar, content)
        bottomBar()
    }
}
