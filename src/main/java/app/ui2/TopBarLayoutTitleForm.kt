package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/** The list screen under the [title] bar with [buttons] at the bottom ([TopBarLayout.TopBarWithInsets]), as the trigger screen calls it. */
@Composable
fun TopBarLayout.TopBar(
    title: TopBar,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    buttons: Buttons? = null,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(topBar = title, buttons = buttons, contentPadding = contentPadding, content = content)
