package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.compose7.HelpItem
import app.ui2.BackButton

/** A contact screen's entry (one help topic with its link) under the name the contact screen lists them by. */
typealias ContactEntry = HelpItem

/** The back arrow of a screen's top bar ([BackButton]); a click calls [onClick]. */
@Composable
fun BackNavigationIcon(onClick: () -> Unit) = BackButton(onClick = onClick)

/**
 * A list screen (the contact screen): [topBar] over the lazy list that [content] fills, with the
 * [floatingActionButton] buttons at the bottom ([TopBarLayout.TopBarWithInsets]).
 */
@Composable
fun TopBarLayout.ListScreen(
    topBar: TopBar,
    floatingActionButton: Buttons?,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(
    topBar = topBar, buttons = floatingActionButton, verticalArrangement = verticalArrangement,
    contentPadding = contentPadding, content = content,
)
