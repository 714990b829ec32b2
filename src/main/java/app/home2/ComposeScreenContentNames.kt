package app.home2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import app.links.LinkOpener
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnError
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment

// ComposeScreenContent's click handlers and sheets under the names and forms its cases call them by.

/**
 * Case 0's two button rows: a tap hands the row's [index] (0 the first row, 1 the second) to the screen's
 * [onSelect], which opens that row's page with the screen's [opener].
 */
class ItemClickAction(
    val opener: LinkOpener,
    private val onSelect: (Any?) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onSelect(index)
}

/**
 * Case 7's error sheet in the form it is handed (the lowered screen keeps a material sheet state, and the error may
 * be missing): with an error, the fragment's error sheet over a sheet state of its own, fully expanded; without
 * one, nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNUSED_PARAMETER")
fun PowerOnRoomsSettingsFragment.ErrorSheet(sheetState: ModalBottomSheetState, error: PowerOnError?, onDismiss: () -> Unit) {
    if (error == null) return
    ErrorSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), error, onDismiss)
}

/** The text fields' input style (the code field's text): the body's regular size. */
internal val app.tokens.AppTypography.input: androidx.compose.ui.text.TextStyle
    get() = body.regular
