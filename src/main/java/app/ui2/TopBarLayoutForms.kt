package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * The list screen under [topBar] with [buttons] at the bottom, as kit's screens call it
 * (`TopBarLayout.TopBar(topBar = ..., buttons = ..., contentPadding = ..., content = { ... })`:
 * SchedulePickerKt, ConsentStateBanner) = [TopBarLayout.TopBarWithInsets]. An extension beside the
 * object, because TopBarLayout.kt is in the compiled set.
 */
@Composable
fun TopBarLayout.TopBar(
    modifier: Modifier = Modifier,
    topBar: TopBar = TopBar(),
    buttons: Buttons? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(
    modifier = modifier,
    topBar = topBar,
    buttons = buttons,
    verticalArrangement = verticalArrangement,
    contentPadding = contentPadding,
    content = content,
)
