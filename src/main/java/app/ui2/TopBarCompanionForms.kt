package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.studio.TopBar
import topbar.NavigationSlot

/**
 * A bar drawn directly (the back-only bars): the [navigation] slot at its start, [content] placed by
 * [contentAlignment], at least 56 dp tall.
 */
@Composable
fun TopBar.Companion.Layout(navigation: NavigationSlot, contentAlignment: Alignment, content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxWidth().heightIn(min = 56.dp), contentAlignment = contentAlignment) {
        Box(Modifier.align(Alignment.CenterStart)) { navigation.content() }
        content()
    }
}
