package energy.poa

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.SavedStateHandle
import app.di.SceneEditorViewModelSource
import app.di2.AppComponent
import app.di2.ServiceFactories
import app.di2.SessionComponent
import com.selravik.system2.domain.model.home.energy.EnergyZone
import dagger.hilt.internal.GeneratedComponentManager
import java.time.YearMonth
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectEnergyHome
import testing.runUntil
import testing.startEnergyDashboard

/**
 * The power-of-attorney step of a home connected to the energy service, its view model built from the app's graph as
 * the step's creation callback builds it: the step loads the similar homes' comparison and then leaves its loading
 * state (its top bar then shows the back arrow).
 */
@RunWith(AppProcessRunner::class)
class PoaViewModelTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theStepStopsLoadingOnceTheComparisonHasLoaded() {
        // The nested use blocks close config, then cloud, then hub, even if an assertion fails.
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            // Last month: this home used 250 kWh, a similar home 210.
            val month = YearMonth.now(ZoneOffset.UTC).atDay(1).atStartOfDay(ZoneOffset.UTC)
            cloud.addHome("home-1", "11122")
            cloud.readings.getValue("home-1") += EnergyCloudStandIn.Reading(month.minusMonths(1).plusDays(9), 250.0)
            cloud.addHome("home-2", "11122")
            cloud.readings.getValue("home-2") += EnergyCloudStandIn.Reading(month.minusMonths(1).plusDays(9), 210.0)
            cloud.consent = true
            connectEnergyHome(cloud, "home-1", EnergyZone.SE3)
            compose.startEnergyDashboard(hub, cloud, config)

            // The application's generated component is cast to AppComponent; the cast fails if the
            // graph is of another type.
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            // The SavedStateHandle is empty, so nothing carries over from an earlier screen.
            val source = SceneEditorViewModelSource(ServiceFactories(graph, SessionComponent(graph), SavedStateHandle())).components
            val viewModel = PoaViewModel(
                true,
                source.singletonComponent.homeRepositoryProvider.get(),
                source.viewModelComponent.consentUseCase(),
                source.singletonComponent.energyRepositoryProvider.get(),
                source.viewModelComponent.priceUseCase(),
                source.viewModelComponent.usageUseCase(),
                source.singletonComponent.analyticsTrackerProvider.get(),
            )
            // Both conditions are waited on, so loading being off is not enough: the estimate must
            // also have moved away from 0.
            runUntil { viewModel.stateFlow().value.comparison.myHomeEstimate != 0 && !viewModel.stateFlow().value.loading }

            val state = viewModel.stateFlow().value
            // The flags are compared as one list, so a failure shows both values together.
            assertEquals(listOf(false, false), listOf(state.loading, state.showSomethingWentWrong))
        } } }
    }
}
