package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.dialog2.DialogHost
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

// The forms the sound-control dialog's screen (showDoneScreen in DialogHelpers.kt) uses.

/** A top bar whose content is [toolbarContent] ([TopBar]'s barContent under the name showDoneScreen gives it). */
fun TopBar(toolbarContent: @Composable BoxScope.() -> Unit): TopBar = app.studio.TopBar(barContent = toolbarContent)

/** [TopBarLayout.TopBarWithInsets] with its bottom buttons under the name [mainButton]. */
@Composable
fun TopBarLayout.TopBarWithInsets(
    topBar: TopBar,
    mainButton: Buttons?,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(
    topBar = topBar,
    buttons = mainButton,
    verticalArrangement = verticalArrangement,
    contentPadding = contentPadding,
    content = content,
)

/** The sound-control dialog's Done: it confirms the chosen speaker ([DialogHost.onConfirm]). */
fun DialogHost.onDoneClicked() = onConfirm()
