package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.scenes.shortcutbutton.DocumentViewModel
import app.scenes.shortcutbutton.onBackClick
import app.scenes.shortcutbutton.onExitClick
import app.scenes.shortcutbutton.shortcutButtonListItem

/** The shortcut button scene's state, as this package's scene screens (bottomSheet, HubContent) take it. */
typealias SceneState = app.scenes.shortcutbutton.SceneState

/** The shortcut button scene's view model (the compiled ContentLambda hands it to HubContent and bottomSheet). */
typealias SceneViewModel = DocumentViewModel

/** The shortcut button scene's top bar: its name, back and close ([bottomSheet]'s header). */
@Composable
fun sheetHeader(viewModel: DocumentViewModel, state: SceneState) =
    TopBarWithBackAndClose({ Text(state.sceneName) }, viewModel::onBackClick, viewModel::onExitClick)

/** The shortcut button scene's list: its shortcut buttons, a tap selects one ([bottomSheet]'s items). */
fun LazyListScope.sheetItems(state: SceneState, viewModel: DocumentViewModel) {
    item(content = shortcutButtonListItem(state, viewModel))
}

/** The shortcut button scene's screen (HubContent): [bottomSheet]. */
@Composable
fun SceneScreen(state: SceneState, viewModel: SceneViewModel) = bottomSheet(state, viewModel)

/** What [sheetContainer]'s body shows and does: whether its option is on, and turning it on. */
interface SheetActions {
    val isEnabled: Boolean

    fun onToggle()
}

/** [sheetContainer]'s body: the title, the subtitle and the option row ([toggleRow]: a tap turns the option on). */
@Composable
@Suppress("UnusedReceiverParameter")
fun ColumnScope.sheetBody(actions: SheetActions) {
    titleText()
    subtitleText()
    toggleRow(actions.isEnabled, actions::onToggle)
}
