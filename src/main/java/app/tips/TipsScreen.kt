/*
 * Registers the tips route on a navigation graph and draws it from the view model's state: a
 * title, then one row per advice that opens its details, under a top bar whose back button leaves
 * the screen. Loading and filtering happen in DeviceSettingsViewModel, and this screen only reads
 * the state.
 */
package app.tips

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui.compose5.ActionTextRow
import app.ui.compose5.BackNavigationBar
import app.ui.compose5.finishActivity
import brisarel.BrisaRelScreen
import com.selravik.system2.R

/**
 * The energy saving tips (the energy tab's "Energy saving tips", route energy/tips): the home's open small tips and
 * upgrades as [DeviceSettingsViewModel] lists them, each by its title; a tap opens its advice (advice_details).
 */
object TipsScreen : ItemSpec {
    override val kind: NavRoute = NavRoute(EnergyFeature, "tips")
    override val style: ScreenRoute = ScreenRoute("TipsScreen")

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(kind.getPath()) {
            // By default hiltViewModel uses this back stack entry as its owner, so the view model
            // and its advice collection last as long as this destination stays on the stack.
            val viewModel: DeviceSettingsViewModel = hiltViewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Back pops this destination. When popBackStack returns false because nothing can be
            // popped, the activity is finished instead.
            TopBarLayout.Content(
                topBar = TopBar { BackNavigationBar(onBack = { if (!navController.popBackStack()) finishActivity(navController) }) },
            ) {
                Text(stringResource(R.string.energy_dashboard_tips_title), Modifier.padding(horizontal = Dimens.horizontalPadding))
                // Small tips come before upgrades, and both lists hold only the shown filter's
                // advices, so when both are empty only the title is drawn.
                for (advice in state.smallTips + state.upgrades) {
                    ActionTextRow(text = advice.title, iconRes = null, onClick = {
                        navController.navigate(BrisaRelScreen.kind.withArgs("advice_id" to advice.adviceId))
                    })
                }
            }
        }
    }
}
