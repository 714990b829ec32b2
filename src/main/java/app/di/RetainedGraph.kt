package app.di

import app.device.command.DeviceCommandHandler
import app.di2.AppComponent
import app.home3.ShortcutSceneManager
import app.services.AppServices
import javax.inject.Provider
import app.camera.compat.StyledResourceHolder
import app.core2.TaggedHolder
import app.devices5.DevicesRepository
import app.home3.ActivityLogRepository
import app.home3.ScenesRepository
import app.push.PushTokenRegistrar
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import devices.repository.DeviceRepositoryFacade
import sensor.actions.GetEnabledSensorActivityActionsUseCase

/**
 * The singleton providers that the assisted view models' creation callbacks (app.fenneto.StateMapper)
 * build their use cases from, over the app component: the adaptive profile store, the coroutine
 * dispatchers, the device commands' repository (the shortcut scene manager) and the cached home
 * (its rooms).
 */
class SingletonProviders(@JvmField val appComponent: AppComponent) {
    @JvmField val profileRepositoryProvider: Provider<Any> = appComponent.providerQ1Alt
    @JvmField val dispatchersProvider: Provider<Any> = appComponent.appServicesProvider
    @JvmField val deviceRepositoryProvider: Provider<Any> = appComponent.shortcutSceneManagerProvider
    @JvmField val homeRepositoryProvider: Provider<Any> = appComponent.hubRoomRepositoryProvider
}

/**
 * The activity-retained graph as the creation callbacks read it: the singleton providers and the
 * device use cases it builds for each view model.
 */
class RetainedGraph(@JvmField val singleton: SingletonProviders) {

    constructor(appComponent: AppComponent) : this(SingletonProviders(appComponent))

    companion object {
        /** The device flows and commands (the home's devices, over the shortcut scene manager). */
        @JvmStatic
        fun createDeviceUseCase(retained: RetainedGraph): DeviceCommandHandler = deviceCommands(retained)

        /** A second device command task, for the view models that take one for their device list. */
        @JvmStatic
        fun createDeviceListUseCase(retained: RetainedGraph): DeviceCommandHandler = deviceCommands(retained)

        /** A sensor's activity log events (the open/close and water leak sensors' push settings, StateMapper kinds 10 and 21). */
        @JvmStatic
        fun createHomeUseCase(retained: RetainedGraph): DeviceRepositoryFacade =
            DeviceRepositoryFacade(retained.singleton.appComponent.providerF0Alt.get() as ActivityLogRepository)
                .apply { dispatchers = retained.singleton.dispatchersProvider.get() as AppServices }

        /** The home's devices whose changes make a sensor's push settings be read again (kinds 10 and 21). */
        @JvmStatic
        fun createDeviceSetUseCase(retained: RetainedGraph): DeviceCommandHandler = deviceCommands(retained)

        /** The sensor's enabled activity actions, over the home's devices and scenes (kinds 10 and 21). */
        @JvmStatic
        fun createProductUseCase(retained: RetainedGraph): GetEnabledSensorActivityActionsUseCase {
            val appComponent = retained.singleton.appComponent
            return GetEnabledSensorActivityActionsUseCase(
                appComponent.devicesRepositoryProvider.get() as DevicesRepository,
                appComponent.sceneSyncerProvider.get() as ScenesRepository,
                null,
            ).apply { dispatchers = retained.singleton.dispatchersProvider.get() as AppServices }
        }

        /** Whether the app may post notifications, read over the app's context (kinds 10 and 21). */
        @JvmStatic
        fun createSettingsUseCase(retained: RetainedGraph): StyledResourceHolder =
            StyledResourceHolder(retained.singleton.appComponent.appContextHolder.context, null, null)

        /** The push settings: the push notification repository and its token registrar (TaggedHolder kind 8; kinds 10 and 21). */
        @JvmStatic
        fun createEventTracker(retained: RetainedGraph): TaggedHolder {
            val pushNotificationRepository =
                retained.singleton.appComponent.pushNotificationRepositoryProvider.get() as PushNotificationRepository
            return TaggedHolder(pushNotificationRepository, PushTokenRegistrar(pushNotificationRepository))
        }

        private fun deviceCommands(retained: RetainedGraph): DeviceCommandHandler =
            DeviceCommandHandler(retained.singleton.deviceRepositoryProvider.get() as ShortcutSceneManager, 0)
                .apply { dispatchers = retained.singleton.dispatchersProvider.get() as AppServices }
    }
}

/** A view model's component as its assisted factory hands it to the creation callback. */
class ViewModelGraph(@JvmField val retained: RetainedGraph)

/** The adaptive light schedule's (FenneToViewModel's) assisted factory: StateMapper kind 0. */
class FenneToViewModelFactory(@JvmField val component: ViewModelGraph)

/** The blind controller remote's assisted factory (the remote control view model): StateMapper kind 2. */
class LightNameViewModelFactory(@JvmField val component: ViewModelGraph)

/** The blind controller's blind selection's assisted factory: StateMapper kind 1. */
class LightDetailsViewModelFactory(@JvmField val component: ViewModelGraph)

/** The motion sensor's light selection's assisted factory: StateMapper kind 3. */
class LightIconViewModelFactory(@JvmField val component: ViewModelGraph)
