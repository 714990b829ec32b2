package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ScrollableListLayout

/**
 * A list screen: [header], the items [content] adds, then [footer], in one scrolling list (ui.ScrollableListLayout),
 * under the name the music player's playlist screen draws it by.
 */
@Composable
fun ListLayout(
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) = ScrollableListLayout(header = header, footer = footer, modifier = modifier, content = content)
