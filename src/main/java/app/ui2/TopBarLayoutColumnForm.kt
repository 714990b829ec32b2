package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * [TopBarLayout.Screen] with its column content aligned by [horizontalAlignment] and given as a
 * compiled composable lambda (ComposeDialogsKt.ShowConfirmDialog's `content = Defaults.dialogContent`):
 * the content is invoked in a full-width column under [topBar], [bottomBar] at the bottom. An
 * extension beside the object, because TopBarLayout.kt is in the compiled set.
 */
@Composable
fun TopBarLayout.Screen(
    modifier: Modifier = Modifier,
    topBar: TopBar = TopBar(),
    bottomBar: Buttons? = null,
    horizontalAlignment: Alignment.Horizontal,
    content: Function3<Any?, Composer, Int, Any?>,
) = TopBarWithContent(modifier = modifier, topBar = topBar, buttons = bottomBar) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = horizontalAlignment) {
        content.invoke(studio.ColumnStudioScreenScope(this), currentComposer, 6)
    }
}
