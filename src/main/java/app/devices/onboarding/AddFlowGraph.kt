package app.devices.onboarding

import analyticsapi.IkeaAnalytics
import app.consent.RegionRepository
import app.container.RepositoryContainer
import app.core2.SceneHub
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateSender
import app.device.flow.RepositoryAccessor
import app.device.flow.RepositoryHolder
import app.device.flow.RoomItemsSource
import app.devices5.DevicesRepository
import app.devices5.HubRepository
import app.devices5.RoomOrderManager
import app.di2.AppComponent
import app.di2.ServiceFactories
import app.navigation.args.SettingsStore

// The add-products flow's view models as the graph builds them (DevicesAddActivity's fragments take them with
// activityViewModels / viewModels; Hilt's factory finds them by class name in ServiceFactories' map).

/** The instruction steps' media players (InstructionsFragment, SetBlindsMaxLengthInstructionsFragment): the app. */
internal fun devicePlayerViewModel(appComponent: AppComponent): DevicePlayerViewModel {
    val context = appComponent.appContextHolder.context
    return DevicePlayerViewModel(context.resources, context.applicationContext as SettingsStore)
}

/** The flow's analytics (screen views, add-products events, dialog actions): the app's tracker and analytics. */
internal fun deviceOnboardingAnalytics(appComponent: AppComponent): DeviceOnboardingAnalytics =
    DeviceOnboardingAnalytics(
        appComponent.analyticsTrackerProvider.get() as IkeaAnalytics,
        appComponent.trackerProvider.get(),
    )

/** Grouping the added products into a set (CreateProductSetFragment): the hub's devices and the saved arguments. */
internal fun createProductSetViewModel(factories: ServiceFactories): CreateProductSetViewModel {
    val appComponent = factories.appComponent
    val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
    return CreateProductSetViewModel(
        DeviceStateSender(devicesRepository),
        AppComponent.createDevicesUseCaseQ(appComponent),
        factories.savedStateHandle,
    )
}

/**
 * The add flow's own view model (DevicesAddActivity and its fragments share it): the app's resources, the hub's devices
 * (pairing window, names, rooms, speakers), the room order, the hub's room items, and the region (the Japanese outlet
 * warning) in SceneHub's payload form (RepositoryContainer; SceneHub switches on no kind, so 0 only labels it).
 */
internal fun addDevicesViewModel(appComponent: AppComponent): AddDevicesViewModel {
    val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
    return AddDevicesViewModel(
        appComponent.appContextHolder.context.resources,
        devicesRepository,
        appComponent.roomOrderManagerProvider.get() as RoomOrderManager,
        RoomItemsSource(appComponent.homeRepositoryProvider.get() as HubRepository),
        RepositoryHolder(devicesRepository),
        SceneHub(o = RepositoryContainer(appComponent.providerK0Alt.get() as RegionRepository), i1 = 0),
        RepositoryAccessor(devicesRepository),
        DeviceSettingsUseCase(devicesRepository),
        AppComponent.createDevicesUseCaseQ(appComponent),
        RepositoryAccessor(devicesRepository),
    )
}
