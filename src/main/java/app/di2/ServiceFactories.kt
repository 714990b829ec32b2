package app.di2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bootstrap.AppStartup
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
import app.settings.BootstrapBridge
import app.start.StartViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import devices.repository.DeviceRepositoryFacade
import energy.analytics.AnalyticsWrapper
import javax.inject.Provider

/**
 * The view-model component: Hilt's factory builds one for each view model it creates (through
 * MainComponent's view-model component builder), over the app component, the activity-retained
 * component and that view model's saved state. Its map gives the factory, by class name, the
 * provider of each view model it can build; nothing here is assisted.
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

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(mapOf("app.start.StartViewModel" to startViewModelProvider))

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
