package app.settings.content

import androidx.compose.foundation.lazy.LazyListScope
import app.devices.onboarding.ScreenActionFunction
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState

/**
 * The settings list's good-to-know row content (app.ui.compose3.ListItemsLambda kind 1: the LazyRow's items) under
 * the name ListItemsLambda gives it: the same merged class as ScreenActionFunction, whose kind 3 adds one item per
 * good-to-know card of [uiState], [index] wide, a tap handing the card to [actions] (the screen's SettingsActions).
 */
fun SettingsRowContent(uiState: SettingsUiState, index: Int, actions: Any, kind: Int): LazyListScope.() -> Unit {
    val content = ScreenActionFunction(uiState, index, actions, kind)
    return { content(this) }
}
