package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import energy.ConsentState
import energy.ConsentViewActions

/**
 * The restart block of the settings sections ([DashboardComposable]: the same values, changed
 * flags and kind; 21 the energy insights promo, app.ui.compose5.InsightsSection) under the name
 * the insights section stores it by, typed as the block a recompose scope takes.
 */
class SettingsDialogHost(
    modifier: Modifier,
    state: ConsentState,
    actions: ConsentViewActions,
    changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    private val restart = DashboardComposable(modifier, state, actions, changed, kind)

    override fun invoke(composer: Composer, force: Int) {
        restart.invoke(composer, force)
    }
}
