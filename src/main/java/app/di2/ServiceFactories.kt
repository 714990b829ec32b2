package app.di2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bootstrap.AppStartup
import app.callbacks.EnergyConsentViewModel
import app.continuations.EditScenesActionDispatcher
import app.createroom.CreateRoomViewModel
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.device.flow.HomeStateSource
import app.devices5.DeviceRepository
import app.energy.EnergyUseCase
import app.energy3.EnergyToggleUseCase
import app.cache.ExperimentalFeaturesUseCase
import app.data.storage.UserPreferencesStore
import app.home3.ConfigPreferences
import app.home3.ConfigRepository
import app.home3.EnergyHubRepository
import app.home3.HomeEnergyRepository
import app.home3.HubRepository
import app.home3.IkeaFamilyAuthRepository
import app.home3.RoomUploader
import app.home3.VirtualHomeRepository
import app.services.AppServices
import app.rooms.usecase.RoomsUseCase
import app.settings.BootstrapBridge
import app.start.StartViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import devices.repository.DeviceRepositoryFacade
import energy.analytics.AnalyticsWrapper
import energy.analytics.EnergyAnalyticsTracker
import javax.inject.Provider
import repository.EditScenesRepository

/**
 * The view-model component: Hilt's factory builds one for each view model it creates (through
 * MainComponent's view-model component builder), over the app component, the activity-retained
 * component and that view model's saved state. Its map gives the factory, by class name, the
 * provider of each view model it can build; its assisted map gives the factories that the view
 * models created with a creation callback (hiltViewModel's creationCallback) are built from.
 */
class ServiceFactories(
    @JvmField val appComponent: AppComponent,
    @JvmField val sessionComponent: SessionComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    // A new StartViewModel (and a new start sequence) on every get(); the factory calls it once
    // per view model.
    private val startViewModelProvider = Provider<ViewModel> {
        StartViewModel(
            savedStateHandle,
            ExperimentalFeaturesUseCase(AppComponent.getConfigPreferencesProvider(appComponent).get() as ConfigPreferences),
            appStartup(),
            DeviceRepositoryFacade(repository = appComponent.configRepositoryProvider.get() as ConfigRepository),
        )
    }

    private fun appStartup(): AppStartup = AppStartup(
        appComponent.providerG1.get() as AnalyticsWrapper,
        appComponent.configRepositoryProvider.get() as ConfigRepository,
        appComponent.providerK1.get() as EnergyHubRepository,
        AppComponent.getMemberAuthRepositoryProvider(appComponent).get() as IkeaFamilyAuthRepository,
        appComponent.virtualHomeRepositoryProvider.get() as VirtualHomeRepository,
        AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository,
        appComponent.providerU1.get() as HubRepository,
        appComponent.providerA1.get() as RoomUploader,
        BootstrapBridge(
            appComponent.appServicesProvider.get() as AppServices,
            appComponent.userPreferencesStoreProvider.get() as UserPreferencesStore,
        ),
    )

    /** The app component, as the assisted view models' creation callbacks read it. */
    val singletonComponent: AppComponent get() = appComponent

    // The energy consent screen's view model over the energy home repository and the consent
    // toggle (which keeps the answer in the energy analytics preference).
    private val energyConsentViewModelProvider = Provider<ViewModel> {
        val homeEnergyRepository = AppComponent.getHomeEnergyRepositoryProvider(appComponent).get() as HomeEnergyRepository
        val appServices = appComponent.appServicesProvider.get() as AppServices
        EnergyConsentViewModel(
            EnergyUseCase(homeEnergyRepository, 0).apply { dispatchers = appServices },
            EnergyToggleUseCase(
                homeEnergyRepository,
                appComponent.energyAnalyticsTrackerProvider.get() as EnergyAnalyticsTracker,
            ).apply { dispatchers = appServices },
        )
    }

    // The create-room screen's view model: a draft room is kept among the stored rooms (any
    // RoomsUseCase mode but 0), a finished one is uploaded (mode 0).
    private val createRoomViewModelProvider = Provider<ViewModel> {
        val roomUploader = appComponent.providerA1.get() as RoomUploader
        val appServices = appComponent.appServicesProvider.get() as AppServices
        CreateRoomViewModel(
            savedStateHandle,
            RoomsUseCase(roomUploader, 1).apply { dispatchers = appServices },
            RoomsUseCase(roomUploader, 0).apply { dispatchers = appServices },
        )
    }

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(
            mapOf(
                "app.start.StartViewModel" to startViewModelProvider,
                "app.callbacks.EnergyConsentViewModel" to energyConsentViewModelProvider,
                "app.createroom.CreateRoomViewModel" to createRoomViewModelProvider,
            ),
        )

    /**
     * What an assisted factory hands the creation callback: this view-model component and the app
     * component, from which the callback builds its view model.
     */
    class ViewModelProvider(
        @JvmField val singletonComponent: AppComponent,
        @JvmField val viewModelComponent: ServiceFactories,
    )

    /** The factory that the speaker selection's creation callback (SensorEventActionFactory kind 0) receives. */
    class SpeakerSelectionFactory(@JvmField val provider: ViewModelProvider)

    /** The factory that the sensor event action's creation callback (SensorEventActionFactory kind 1) receives. */
    class EventActionFactory(@JvmField val provider: ViewModelProvider)

    // Keyed by the view models' class names, as Hilt's factory looks them up; it reaches this map
    // only for the keys that MainComponent.a() lists.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        val provider = ViewModelProvider(appComponent, this)
        return LazyClassKeyMap.of(
            mapOf(
                "app.dashboard.speakers.SpeakerSelectionViewModel" to SpeakerSelectionFactory(provider),
                "app.scenes5.SensorEventActionViewModel" to EventActionFactory(provider),
            ),
        )
    }

    /**
     * The use cases that the creation callbacks build their view models from, each over the graph's
     * repositories: the scene being edited (the edit-scenes repository), the devices and the hub.
     * The edit-scenes use case classes take a kind that none of them reads.
     */
    companion object {
        private fun editScenesRepository(component: ServiceFactories): EditScenesRepository =
            component.appComponent.providerI0.get() as EditScenesRepository

        @JvmStatic
        fun deviceRepository(component: ServiceFactories): DeviceRepository =
            component.appComponent.devicesRepositoryProvider.get() as DeviceRepository

        @JvmStatic
        fun observeScenesUseCase(component: ServiceFactories): EditScenesFlowProvider =
            EditScenesFlowProvider(editScenesRepository(component), 0)

        @JvmStatic
        fun observeUseCase(component: ServiceFactories): EditScenesFlowProvider =
            EditScenesFlowProvider(editScenesRepository(component), 0)

        @JvmStatic
        fun saveUseCase(component: ServiceFactories): EditScenesLoader =
            EditScenesLoader(editScenesRepository(component), 0)

        @JvmStatic
        fun saveScenesUseCase(component: ServiceFactories): EditScenesLoader =
            EditScenesLoader(editScenesRepository(component), 0)

        @JvmStatic
        fun sceneSettingsUseCase(component: ServiceFactories): EditScenesStateSynchronizer =
            EditScenesStateSynchronizer(editScenesRepository(component), 0)

        @JvmStatic
        fun sceneStore(component: ServiceFactories): EditScenesActionDispatcher =
            EditScenesActionDispatcher(editScenesRepository(component), 0)

        @JvmStatic
        fun actionUseCase(component: ServiceFactories): HomeStateSource =
            HomeStateSource(component.appComponent.homeRepositoryProvider.get() as app.devices5.HubRepository)
    }
}
