package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A screen of the app: the [topBar] (or just a [navigationIcon] at its start) on top, the lazy list
 * of [content] in the middle taking the space left, and the [bottomBar] (its buttons) below, on the
 * theme's background and clear of the system bars.
 */
@Composable
fun ScreenScaffold(
    navigationIcon: (@Composable () -> Unit)? = null,
    topBar: @Composable BoxScope.() -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.surface).systemBarsPadding()) {
        Box(Modifier.fillMaxWidth().heightIn(min = 56.dp)) {
            if (navigationIcon != null) {
                Box(Modifier.align(Alignment.CenterStart)) { navigationIcon() }
            }
            topBar()
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = listState, contentPadding = contentPadding, content = content)
        bottomBar?.invoke()
    }
}
