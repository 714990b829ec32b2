package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feedback.SceneListHeaderLambda
import app.feedback.SceneSelectionLambda
import app.feedback.ScreenCallbacks
import app.feedback.SelectionState
import app.tokens.Dimens
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui2.AppTopBar
import app.ui2.StudioButton
import com.selravik.system2.R

// The parts DialogScreens.kt draws its install sheet and its shortcut scene selection screen with.

/** The install sheet's header: the picture with its dismiss button ([dismissDialogContent]). */
@Composable
fun InstallDialogHeader(onDismiss: () -> Unit) = dismissDialogContent(onDismiss)

/**
 * The install sheet's body, with its callbacks in the order the sheet passes them: its title and
 * text, then the install button ([onInstall], the main action), the shop online button
 * ([onShopOnline]) and the not-now button ([onDismiss]).
 */
@Composable
fun InstallDialogContent(onDismiss: () -> Unit, onShopOnline: () -> Unit, onInstall: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.large)) {
        Text(
            text = stringResource(R.string.install_dialog_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(bottom = Dimens.small),
        )
        Text(
            text = stringResource(R.string.install_dialog_text),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(bottom = Dimens.large),
        )
        StudioButton(
            text = stringResource(R.string.install_dialog_install),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.small),
            style = ItemStyleDefault,
            onClick = onInstall,
        )
        StudioButton(
            text = stringResource(R.string.install_dialog_shop_online),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.small),
            style = ItemStyleAlt,
            onClick = onShopOnline,
        )
        StudioButton(
            text = stringResource(R.string.install_dialog_not_now),
            modifier = Modifier.fillMaxWidth(),
            style = ItemStyleAlt,
            onClick = onDismiss,
        )
    }
}

/** The shortcut scene selection screen's top bar: its back button calls [ScreenCallbacks.onBack]. */
@Composable
fun DoneScreenHeader(callbacks: ScreenCallbacks) = AppTopBar(onBackPressed = callbacks::onBack)

/** Whether the selection screen's Done button can be tapped. */
val SelectionState.isDoneEnabled: Boolean get() = doneButtonEnabled

/**
 * Done on the shortcut scene selection screen: saves the chosen scene ([ScreenCallbacks.retry],
 * which saves once a button is selected and a click pattern was passed in).
 */
fun ScreenCallbacks.onDoneClicked() = retry()

/**
 * The shortcut scene selection list: the page title, the page description, then the cards (the
 * no-scene card first, one card per scene item), each drawn by the screen's lambdas.
 */
fun LazyListScope.selectionContent(state: SelectionState, callbacks: ScreenCallbacks) {
    item { SceneListHeaderLambda(state, 0)(this, currentComposer, 0) }
    item { SceneListHeaderLambda(state, 1)(this, currentComposer, 0) }
    item { SceneSelectionLambda(state, callbacks, 1)(this, currentComposer, 0) }
}
