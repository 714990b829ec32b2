package app.ui.compose5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.R
import app.dashboard.ScreenSectionLambda
import app.shortcuts.ShortcutViewModel
import app.shortcuts.TriggerScreenState

// The trigger choice screen's pieces (ShortcutStateContent's ShowStateContent).

/** The screen's top bar: its title and the back arrow, which leaves the choice (the view model's onBack). */
@Composable
fun ShortcutTopBar(viewModel: ShortcutViewModel) =
    app.components.ShortcutTopBar(
        title = stringResource(R.string.product_detail_scene__select_trigger_title),
        onBackClick = viewModel::onBack,
    )

/**
 * The trigger kinds to choose from (time, sunset/sunrise, the sensor while shown, the shortcut button): the compiled
 * trigger section, ScreenSectionLambda kind 9, over the view model and the screen's state.
 */
fun LazyListScope.shortcutTriggers(viewModel: ShortcutViewModel, state: TriggerScreenState) {
    item { ScreenSectionLambda(9, viewModel, state).invoke(this, currentComposer, 0) }
}
