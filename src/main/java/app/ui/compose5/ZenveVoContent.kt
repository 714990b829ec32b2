package app.ui.compose5

import androidx.compose.runtime.Composable
import app.feedback.ConfiguredLambda
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.BackButton
import energy.settings.LoadingItem
import energy.settings.ZenveVoState
import energy.settings.ZenveVoViewModel

/**
 * The energy profile overview (NavRouteContent route 2, the facade ZenveVoContentKt's `content`):
 * back arrow ([ZenveVoViewModel.onBack]); while the profile loads a spinner row, then the heading and
 * the nine profile rows (ConfiguredLambda kind 24), each opening its editor through the view model.
 */
@JvmName("content")
@Composable
fun ZenveVoOverviewScreen(state: ZenveVoState, viewModel: ZenveVoViewModel) {
    TopBarLayout.LazyScreen(topBar = TopBar(barContent = { BackButton(viewModel::onBack) })) {
        if (state.isLoading) item(content = LoadingItem) else ConfiguredLambda(24, state, viewModel).invoke(this)
    }
}
