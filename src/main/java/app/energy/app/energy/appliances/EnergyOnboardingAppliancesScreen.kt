package app.energy.appliances

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.holder.TypedHolder
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.screen.state.ItemSpec
import androidx.navigation.NavHostController

object EnergyOnboardingAppliancesScreen : ItemSpec {

    private val screenKey = ScreenRoute("EnergyOnboardingAppliancesScreen")

    val route = NavRoute(EnergyFeature, "energy_home_appliances")

    override val kind: NavRoute
        get() = EnergyOnboardingAppliancesScreen.route

    override val style: TypedHolder
        get() = screenKey

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        // route.path is the key this screen is registered under in the navigation graph.
        builder.composable(route.getPath()) {
            val mVm = appViewModel<EnergyOnboardingAppliancesViewModel>()
            // collectAsState recomposes the content whenever the view model emits a new state.
            val state by mVm.state.collectAsState()
            val navigator = navController
            // remember keeps one handler across recompositions instead of building a new one each
            // time.
            val mSideEffectHandler = remember { EnergyOnboardingAppliancesSideEffectHandler(navigator) }
            ObserveSideEffects(
                flow = mVm.sideEffectFlow,
                sideEffectHandler = mSideEffectHandler
            )
            EnergyOnboardingAppliancesContent(state)
        }
    }

}
