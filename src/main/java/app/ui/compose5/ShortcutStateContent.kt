@file:JvmMultifileClass
@file:JvmName("DialogComposables")

package app.ui.compose5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.shortcuts.ShortcutViewModel
import app.shortcuts.TriggerScreenState
import app.ui.common.ScrollableBody
import app.tokens.Dimens

@Composable
fun ShowStateContent(
    state: TriggerScreenState,
    viewModel: ShortcutViewModel,
) {
    // While this screen is composed, system back goes to the view model instead of the default
    // back behaviour.
    BackHandler { viewModel.onBack() }
    ScrollableBody(
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        topBar = { ShortcutTopBar(viewModel) },
        content = { shortcutTriggers(viewModel, state) },
    )
}
