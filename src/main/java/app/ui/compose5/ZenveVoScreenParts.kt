package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.zenvevo.AnalyticsTracker
import app.zenvevo.SettingsItemContent
import app.zenvevo.SettingsRowsContent
import app.zenvevo.SettingsTopBarAndItems
import app.zenvevo.ZenveVoState

/** The energy zone screen's top bar (SomethingWentWrongContent): the back bar ([AnalyticsTracker.onBackClick]). */
@Composable
fun BoxScope.ZenveVoTopBarActions(actions: AnalyticsTracker) {
    SettingsTopBarAndItems(actions, 0)(this)
}

/**
 * The energy zone screen's rows: while no zone is assigned, the not-assigned heading and text; then
 * the energy zone row (the current zone; a tap changes it), the connected meter row (power of
 * attorney, spinning while its web view loads), the home energy profile row and the clear module row.
 */
fun LazyListScope.zenveVoItems(state: ZenveVoState, actions: AnalyticsTracker) {
    if (state.currentEnergyZone == null) {
        item { SettingsItemContent.firstItem(this) }
        item { SettingsItemContent.secondItem(this) }
    }
    item { SettingsRowsContent(state, actions)(this) }
    item { SettingsRowsContent(actions, state)(this) }
    item { SettingsTopBarAndItems(actions, 1)(this) }
    item { SettingsTopBarAndItems(actions, 2)(this) }
}
