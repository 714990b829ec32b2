/*
 * Declares the energy onboarding navigation graph under the title "energy". Its start spec is the
 * object imported as EnergyOnboardingStartScreen, and render adds that object and every other
 * destination of the flow to the builder through addProvider with the same nav controller, so all
 * of them become reachable within one graph.
 */
package app.energy2

import brisarel.BrisaRelScreen
import app.callbacks.EnergyDashboardNavigation
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.consumption.EnergyDisaggregationScreen
import app.effect.OnboardingYearlyEstimateScreen
import app.energy.appliances.EnergyOnboardingAppliancesScreen
import app.energy.postalcode.PostalCodeScreenDestination
import app.energy.hotwater.HotWaterSourceScreen
import app.energy4.SimilarHomesScreen
import app.home.energy.BuildingTypeScreen
import app.choice.EnergyOnboardingHeatSourceScreen
import app.home5.EmptyStateScreen as EnergyOnboardingStartScreen
import app.estimate.CompareIntroDestination
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.state2.EnergyHomeSizeScreen
import app.ui.compose5.addProvider
import app.ui.dialogs.ResidentsOnboardingRoute
import app.ui.overlay.EnergyOnboardingEnergyZoneDestination
import energy.estimate.EnergyEstimateDestination
import energy.onboarding.EnergyOnboardingSuccessScreen
import energy.poa.PoaNavDestination
import energy.ui.EnergyOnboardingHouseholdItemsScene
import tortatix.TortaTixScreen

object EnergyFeature : ItemDescriptor {

    override val title: String = "energy"

    /**
     * The same object is registered first in render, so the start spec always has a matching
     * destination in the graph.
     */
    override val spec: ItemSpec =
        EnergyOnboardingStartScreen

    override fun render(builder: NavGraphBuilder, dependency: NavHostController) {
        builder.addProvider(dependency, EnergyOnboardingStartScreen)
        builder.addProvider(dependency, EnergyOnboardingEnergyZoneDestination)
        builder.addProvider(dependency, PostalCodeScreenDestination)
        builder.addProvider(dependency, BuildingTypeScreen)
        builder.addProvider(dependency, EnergyHomeSizeScreen)
        builder.addProvider(dependency, ResidentsOnboardingRoute)
        builder.addProvider(dependency, EnergyOnboardingHeatSourceScreen)
        // HotWaterSourceScreen here is the one from app.energy.hotwater; the settings graph
        // registers a different object of the same name from energy.settings.
        builder.addProvider(dependency, HotWaterSourceScreen)
        builder.addProvider(dependency, EnergyOnboardingAppliancesScreen)
        builder.addProvider(dependency, EnergyOnboardingHouseholdItemsScene)
        builder.addProvider(dependency, EnergyOnboardingSuccessScreen)
        // A destination left out of this list cannot be reached within this graph, so any new
        // screen of the flow needs its own addProvider call here.
        builder.addProvider(dependency, OnboardingYearlyEstimateScreen)
        builder.addProvider(dependency, EnergyEstimateDestination)
        builder.addProvider(dependency, PoaNavDestination)
        builder.addProvider(dependency, SimilarHomesScreen)
        builder.addProvider(dependency, CompareIntroDestination)
        builder.addProvider(dependency, TortaTixScreen)
        builder.addProvider(dependency, EnergyDashboardNavigation)
        builder.addProvider(dependency, EnergyDisaggregationScreen)
        builder.addProvider(dependency, BrisaRelScreen)
        builder.addProvider(dependency, app.tips.TipsScreen)
    }
}
