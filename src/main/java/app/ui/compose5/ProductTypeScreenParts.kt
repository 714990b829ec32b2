package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.energy.appliances.StateUpdater
import app.energy.hotwater.HotWaterSourceViewModel
import app.energy.hotwater.HotWaterState
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.AppTopBar

// The hot water step in the form ProductTypeScreen.ProductTypeSelector draws it: its state and
// view model under the names that screen reads.

/** The confirm button is enabled once a source is chosen. */
val HotWaterState.isConfirmEnabled: Boolean get() = confirmButtonEnabled

/** The confirm button loads while the chosen source is saved. */
val HotWaterState.isConfirming: Boolean get() = showButtonLoading

/** Saves the chosen source (the confirm button). */
fun HotWaterSourceViewModel.confirmWaterHeating() = onConfirm()

/** The step's top bar: back. */
@Composable
fun HotWaterTopBar(actions: HotWaterSourceViewModel) = AppTopBar(onBackPressed = actions::onBack)

/** The step's rows: its introduction and one row per hot water source (the compiled StateUpdater kind 24). */
fun LazyListScope.hotWaterOptions(state: HotWaterState) {
    StateUpdater(state, 24).invoke(this)
}

/**
 * [TopBarLayout.LazyScreen] that shows a progress indicator in place of its list while [isLoading].
 */
@Composable
fun TopBarLayout.LazyScreen(
    topBar: TopBar,
    bottomBar: Buttons?,
    isLoading: Boolean,
    contentPadding: PaddingValues,
    content: LazyListScope.() -> Unit,
) {
    if (isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        LazyScreen(topBar = topBar, bottomBar = bottomBar, contentPadding = contentPadding, content = content)
    }
}
