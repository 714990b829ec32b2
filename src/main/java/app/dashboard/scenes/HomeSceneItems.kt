package app.dashboard.scenes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import app.dashboard.home.DashboardActions
import app.rooms.ui.ActionHandler
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState

/**
 * The scenes tab's list items (HomeScenesContent): ActionHandler's scene list kind 6 — the
 * add-product chip without devices, the empty state or the wake-up card, the filter row, the
 * filtered scene cards and the add-scene card — each padded by [padding], its taps to [actions].
 */
fun LazyListScope.homeSceneItems(state: HomeScenesListUIState, padding: PaddingValues, actions: DashboardActions) {
    ActionHandler(state, padding, actions, 6).invoke(this)
}
