package app.di

import app.device.command.DeviceCommandHandler
import app.di2.AppComponent
import app.home3.ShortcutSceneManager
import app.services.AppServices
import javax.inject.Provider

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
