package app.di

import app.di2.AppComponent
import app.di2.ServiceFactories
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import energy.analytics.EnergyAnalyticsTracker
import javax.inject.Provider

/**
 * The assisted factory of the power-of-attorney view model (energy.poa.PoaViewModel): the view-model
 * component's assisted map hands it to hiltViewModel's creation callback (DispatchLambda kind 11,
 * PoAScreen), which builds the view model from [components] with the route's show_steps argument.
 */
class SceneEditorViewModelSource(@JvmField val components: Components) {

    constructor(viewModelComponent: ServiceFactories) :
        this(Components(SingletonProviders(viewModelComponent.appComponent), viewModelComponent))

    /** The app component's providers that the view model takes, and the view-model component's use cases. */
    class Components(
        @JvmField val singletonComponent: SingletonProviders,
        @JvmField val viewModelComponent: ServiceFactories,
    )

    /**
     * The app component's bindings the view model takes, typed as its parameters: the onboarding
     * state use case (provider 118), the onboarding update use case (provider 123) and the energy
     * analytics tracker (provider 70).
     */
    class SingletonProviders(appComponent: AppComponent) {
        @JvmField val homeRepositoryProvider: Provider<EnergyMonitor> =
            Provider { appComponent.providerZ1.get() as EnergyMonitor }

        @JvmField val energyRepositoryProvider: Provider<EnergyStateUseCase> =
            Provider { appComponent.providerE1Alt.get() as EnergyStateUseCase }

        @JvmField val analyticsTrackerProvider: Provider<EnergyAnalyticsTracker> =
            Provider { appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker }
    }
}
