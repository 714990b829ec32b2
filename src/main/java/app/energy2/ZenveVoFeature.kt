/*
 * Declares the energy settings navigation graph under the title "energy_settings"; render adds its
 * start route and each settings destination to the builder through addProvider, sharing one nav
 * controller.
 */
package app.energy2

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.energy.tariff.EnergyTariffScreen
import app.zenvevo.ZenveVoFeature as ZenveVoStartRoute
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.ui.compose5.addProvider
import energy.settings.AppliancesDestination
import energy.settings.AreaDestination
import energy.settings.BuildingTypeDestination
import energy.settings.EnergyProfileDestination
import energy.settings.HeatSourceDestination
import energy.settings.HotWaterSourceScreen
import energy.settings.HouseholdItemsDestination
import energy.settings.PersonsDestination
import energy.settings.PostCodeSettingsDestination
import energy.settings.YearlyEstimateScreen
import energy.settings.remove.RemoveProfileScreen
import zenvevo.EnergyZoneScreen

object ZenveVoFeature : ItemDescriptor {

    override val title: String = "energy_settings"

    /**
     * ZenveVoStartRoute is app.zenvevo.ZenveVoFeature imported under an alias, a different object
     * from this one despite the same simple name; it is both the start spec and the first
     * destination registered.
     */
    override val spec: ItemSpec =
        ZenveVoStartRoute

    override fun render(
        builder: NavGraphBuilder,
        dependency: NavHostController
    ) {
        builder.addProvider(dependency, ZenveVoStartRoute)

        // EnergyZoneScreen and RemoveProfileScreen come from outside the energy.settings package
        // but still belong to this graph.
        builder.addProvider(dependency, EnergyZoneScreen)
        builder.addProvider(dependency, RemoveProfileScreen)

        builder.addProvider(dependency, EnergyProfileDestination)
        builder.addProvider(dependency, AppliancesDestination)
        builder.addProvider(dependency, HouseholdItemsDestination)
        builder.addProvider(dependency, BuildingTypeDestination)
        builder.addProvider(dependency, PostCodeSettingsDestination)
        builder.addProvider(dependency, AreaDestination)
        builder.addProvider(dependency, PersonsDestination)
        builder.addProvider(dependency, HeatSourceDestination)
        // This HotWaterSourceScreen comes from energy.settings, not the onboarding one in
        // app.energy.hotwater.
        builder.addProvider(dependency, HotWaterSourceScreen)
        builder.addProvider(dependency, YearlyEstimateScreen)
        builder.addProvider(dependency, EnergyTariffScreen)
    }
}
