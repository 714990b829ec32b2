package app.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import compose2.PanelButton

/**
 * The bottom bar holding the one [toolbar] button (the shortcut scene selection's Done button,
 * built by app.toolbar.ToolbarModel), under the name that screen gives it.
 */
fun TopBarConfig(toolbar: PanelButton): Buttons = Buttons(primaryButton = toolbar)

/**
 * A list screen under the argument names the shortcut scene selection screen (DialogScreens'
 * doneButtonScreen) builds it by: [topBarSlot] is the top bar, [topBar] the buttons bar below the
 * list (its Done button), and [content] the lazy list, padded by [contentPadding]. Drawn by
 * [TopBarLayout.LazyScreen].
 */
object ListScreenScaffold {
    @Composable
    fun Content(
        topBarSlot: TopBar,
        topBar: Buttons?,
        contentPadding: PaddingValues,
        content: LazyListScope.() -> Unit,
    ) = TopBarLayout.LazyScreen(
        topBar = topBarSlot,
        bottomBar = topBar,
        contentPadding = contentPadding,
        content = content,
    )
}
