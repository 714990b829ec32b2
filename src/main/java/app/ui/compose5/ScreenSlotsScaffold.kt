@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.screen.ScreenContentScope
import app.ui2.ScreenComposables3

/**
 * A screen in three compiled slots (the speaker settings dialog): [headSlot] drawn on top,
 * [footerSlot] filling the list in the middle through a [ScreenContentScope], and [contentContent]
 * drawn under the list (its buttons).
 */
@Composable
fun ScreenComposables3.ContentScaffold(
    headSlot: (Composer, Int) -> Any?,
    contentContent: (Composer, Int) -> Any?,
    footerSlot: (ScreenContentScope) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        headSlot(currentComposer, 0)
        LazyColumn(Modifier.weight(1f)) {
            val list: LazyListScope = this
            footerSlot(object : ScreenContentScope, LazyListScope by list {})
        }
        contentContent(currentComposer, 0)
    }
}
