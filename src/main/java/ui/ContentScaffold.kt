package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import designsystem.SettingsListScaffold

/**
 * A sheet or screen of a [topBar], the [content] items in a lazy list and a [bottomBar]: the
 * design system's list scaffold (PromotionFragment's steps).
 */
@Composable
fun ContentScaffold(
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) = SettingsListScaffold(topBar = topBar, bottomBar = bottomBar, content = content)

/**
 * A lazy list on [backgroundColor]: the [content] as its first item, then the items that
 * [onStateChange] adds to the list (WelcomeBackFragment: the prompt, then a spacer).
 */
@Composable
fun ContentScaffold(
    backgroundColor: Color,
    content: @Composable () -> Unit,
    onStateChange: (LazyListScope) -> Any?,
) = LazyColumn(Modifier.fillMaxSize().background(backgroundColor)) {
    item { content() }
    onStateChange(this)
}
