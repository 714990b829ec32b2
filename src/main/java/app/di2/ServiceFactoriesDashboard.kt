package app.di2

import app.camera.compat.DevicesUseCase
import app.dashboard2.DashboardViewModel
import app.device.command.DeviceStateUseCase
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateSender
import app.device.flow.HomeStateSource
import app.device.flow.RepositoryAccessor
import app.device.flow.RepositoryHolder
import app.device.flow.RoomItemsSource
import app.devices5.DevicesRepository
import app.devices5.HubRepository
import app.devices5.RoomOrderManager
import app.devices5.SceneRepository
import app.events.DelegatingAdapterChannel
import app.flow2.SceneTrigger
import app.home3.ShortcutSceneManager
import com.selravik.system2.legacy_core.configuration.CorePreferences

/**
 * The home view model (DashboardActivity, DashboardFragment, the home route, the global add
 * dialog): the device commands (scenes' (kind 13), playback (12) and presets (11)), the device
 * lists, the light and volume senders, the device settings and groups, the graph's context holder,
 * the scenes (run, and run with undo), the settings store (the hub's), the stored preferences (reader, writer), the hub's
 * room items, home state and events, the device actions, the room order, the repository holder
 * and an event channel.
 */
internal fun ServiceFactories.dashboardViewModel(): DashboardViewModel {
    val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
    val hubRepository = appComponent.homeRepositoryProvider.get() as HubRepository
    val scenes = appComponent.sceneTriggerRepositoryProvider.get() as SceneRepository
    val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
    return DashboardViewModel(
        AppComponent.createDevicesUseCaseB0(appComponent),
        RepositoryAccessor(devicesRepository),
        AppComponent.createDevicesUseCaseX(appComponent),
        DeviceStateSender(devicesRepository),
        RepositoryAccessor(devicesRepository),
        DeviceSettingsUseCase(devicesRepository),
        appComponent.appContextHolder,
        app.core2.SceneRepository(scenes),
        SceneTrigger(scenes),
        app.settings.SettingsStore(hubRepository),
        app.settings.SettingsStore(hubRepository),
        SceneTrigger(scenes),
        RoomItemsSource(hubRepository),
        DeviceStateSender(devicesRepository),
        DeviceSettingsUseCase(devicesRepository),
        HomeStateSource(hubRepository),
        DeviceStateUseCase(appComponent.shortcutSceneManagerProvider.get() as ShortcutSceneManager),
        corePreferences,
        appComponent.roomOrderManagerProvider.get() as RoomOrderManager,
        corePreferences,
        DevicesUseCase(hubRepository, (appComponent.roomOrderManagerProvider.get() as RoomOrderManager).rooms),
        RepositoryAccessor(devicesRepository),
        AppComponent.createDevicesUseCaseQ(appComponent),
        RepositoryHolder(devicesRepository),
        DelegatingAdapterChannel(0),
        savedStateHandle,
    )
}

/**
 * The scenes tab's view model (HomeScreenLambda's scenes route): the app context, the stored
 * preferences (its hubs, its colours), the chosen filter (twice), the scenes (read, run, undo
 * windows), the analytics, the scene cards' texts, the devices, the experimental features (twice)
 * and the scenes repository's holder.
 */
internal fun ServiceFactories.homeScenesViewModel(): app.dashboard.home.HomeScenesViewModel {
    val sceneRepository = appComponent.sceneTriggerRepositoryProvider.get() as SceneRepository
    val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
    val configPreferences = AppComponent.getConfigPreferencesProvider(appComponent).get() as app.home3.ConfigPreferences
    return app.dashboard.home.HomeScenesViewModel(
        app.ui.compose2.AppContextHelper(appComponent.appContextHolder.context, 0),
        swatches.SwatchRepositoryHolder(corePreferences),
        app.preferences.ColorPreferenceHolder(corePreferences, 0),
        sceneflows.SceneFilterHolder(),
        app.core2.SceneRepository(sceneRepository),
        SceneTrigger(sceneRepository),
        app.features.DelegatingHandler(appComponent.trackerProvider.get()),
        scenes.util.SceneCardUtils(0),
        sceneundo.UndoScheduler(),
        RepositoryAccessor(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
        sceneflows.SceneFilterHolder(),
        app.cache.ExperimentalFeaturesUseCase(configPreferences),
        app.cache.ExperimentalFeaturesUseCase(configPreferences),
        app.core.ProductHolder(sceneRepository),
    )
}

/**
 * The message centre's device setup view model (MessageCenterFragment): the push notifications'
 * fetch (over the hub's Control anywhere setting), the room order, Control anywhere's state
 * followed in the app's scope, the app's dispatchers, the tracking analytics (the notification
 * permission answer), the app's scope and the Firebase analytics reporter.
 */
internal fun ServiceFactories.deviceSetupViewModel(): app.dashboard.messagecenter.DeviceSetupViewModel {
    val appServices = appComponent.appServicesProvider.get() as app.services.AppServices
    val pushNotifications = appComponent.pushNotificationRepositoryProvider.get()
        as com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
    val trackingAnalytics = com.google.android.gms.internal.measurement.H1_2(
        appComponent.analyticsTrackerProvider.get() as app.analytics.tracking.AnalyticsTracker,
    )
    return app.dashboard.messagecenter.DeviceSetupViewModel(
        app.messagecenter.PushNotificationFetcher(
            pushNotifications,
            appComponent.createIntegrationService(),
        ),
        appComponent.roomOrderManagerProvider.get() as RoomOrderManager,
        app.core.ActionStateSnapshot(
            appComponent.integrationRepositoryProvider.get()
                as com.selravik.system2.legacy_core.integration.IntegrationRepository,
            appServices.scope,
        ),
        appServices,
        trackingAnalytics,
        app.coroutine2.ContextScope(appServices.scope.coroutineContext),
        appComponent.analyticsProvider.get() as analytics.AnalyticsTracker,
        app.messagecenter.MessageCenterDependencies(
            appComponent.devicesRepositoryProvider.get() as DevicesRepository,
            pushNotifications,
            trackingAnalytics,
        ),
    )
}

/**
 * The home route's devices and favourites view model (HomeRouteContent, SpeakerGroupController's
 * scope): the device commands (lights and outlets, blinds (kind 10), air purifiers (the session use
 * case), speakers' playback (12)), the app's storage helper, the experimental features (the
 * Favourites flag), the scene filter and the temperature unit over the stored preferences.
 */
internal fun ServiceFactories.homeDevicesViewModel(): app.devices.actions.DevicesViewModel {
    val corePreferences = appComponent.corePreferencesProvider.get() as CorePreferences
    return app.devices.actions.DevicesViewModel(
        app.core2.FragmentMoveDeviceToRoomBinding(
            DeviceStateSender(appComponent.devicesRepositoryProvider.get() as DevicesRepository),
            AppComponent.createDevicesUseCaseZ(appComponent),
            AppComponent.createSessionUseCase(appComponent),
            AppComponent.createDevicesUseCaseX(appComponent),
        ),
        // The storage helper in its favourites form: the home's favourite devices (FavoritesState, provider 126).
        app.core2.Handler2(appComponent.appContextHolder.context, appComponent.providerH1Alt.get()),
        app.cache.ExperimentalFeaturesUseCase(
            AppComponent.getConfigPreferencesProvider(appComponent).get() as app.home3.ConfigPreferences,
        ),
        app.preferences.SceneBlacklistFilter(corePreferences, 0),
        app.preferences.TemperaturePreferenceHolder(corePreferences, 0),
    )
}

/**
 * The home's devices overview (HomeRouteContent's devices page, the device taps' scope): the same device commands
 * as the favourites view model above, the hub's devices and the dashboard list's builder (one item per family).
 */
internal fun ServiceFactories.devicesOverviewViewModel(): app.devices.DevicesViewModel {
    val devicesRepository = appComponent.devicesRepositoryProvider.get() as DevicesRepository
    return app.devices.DevicesViewModel(
        app.core2.FragmentMoveDeviceToRoomBinding(
            DeviceStateSender(devicesRepository),
            AppComponent.createDevicesUseCaseZ(appComponent),
            AppComponent.createSessionUseCase(appComponent),
            AppComponent.createDevicesUseCaseX(appComponent),
        ),
        devicesRepository as app.devices5.DeviceRepository,
        roomDeviceListBuilder(devicesRepository, appComponent.homeRepositoryProvider.get() as app.devices5.HubRepository),
    )
}

/**
 * The add-sensor-trigger picker's view model (AddSensorTriggerFragment): the edited scene (its flow and its store,
 * which the chosen sensor's trigger goes into), the device commands' use case it dispatches the picker's choices
 * through, and the home's devices repository as the holder's source (the sensors it offers).
 */
internal fun ServiceFactories.pushSettingsViewModel(): app.home2.PushSettingsViewModel {
    val devicesRepository = appComponent.devicesRepositoryProvider.get()
    return app.home2.PushSettingsViewModel(
        ServiceFactories.observeScenesUseCase(this),
        appComponent.providerI0.get() as repository.EditScenesRepository,
        app.device.flow.DeviceSettingsUseCase(devicesRepository as DevicesRepository),
        app.core.ProductHolder(devicesRepository, 14),
    )
}

/**
 * The room editor's view model (the manage-room screens' EditRoomViewModel): the saved room id,
 * the rooms with their devices (ConstraintLinker's rooms form over the room order and the devices),
 * the presets' device commands (kind 11) and the room order.
 */
internal fun ServiceFactories.editRoomViewModel(): app.rooms.ui.EditRoomViewModel {
    val roomOrderManager = appComponent.roomOrderManagerProvider.get() as RoomOrderManager
    return app.rooms.ui.EditRoomViewModel(
        savedStateHandle,
        app.core2.ConstraintLinker(
            appComponent.appContextHolder.context,
            appComponent.serverEndpointsProvider.get() as endpoints.ServerEndpoints,
            roomOrderManager.rooms,
            (appComponent.devicesRepositoryProvider.get() as app.devices5.DeviceRepository).settingsFlow,
        ),
        AppComponent.createDevicesUseCaseQ(appComponent),
        roomOrderManager,
    )
}
