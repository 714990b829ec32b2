package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.dashboard.home.DashboardActions
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState

/**
 * The scenes tab's whole screen in the named form ScenesListContent calls it by: the scene list
 * over [state], its taps to [actions], [totalHeight] kept free below the list, and
 * [isExpandedState] whether the add-hub dialog is open (HomeScenesContent's state-first form).
 */
@Composable
fun HomeScenesContent(
    state: HomeScenesListUIState,
    actions: DashboardActions,
    totalHeight: Dp,
    isExpandedState: MutableState<Boolean>,
) = app.dashboard.home.HomeScenesContent(state, actions, totalHeight, isExpandedState).Content()
