package app.dashboard.routes

import app.device.command.DeviceCommandHandler
import app.home3.ShortcutSceneManager
import app.services.AppServices
import kotlin.coroutines.CoroutineContext

// The remote control screen's loader (deviceStateLoader) reads its repositories under these names.

/** The products the command handler works on (their updates: the home's products as they change). */
internal val DeviceCommandHandler.source: ShortcutSceneManager
    get() = repository

/** The handler's context selector (the dispatcher its flows run on, from the app's services). */
internal val DeviceCommandHandler.contextSelector: (AppServices) -> CoroutineContext
    get() = dispatcherSelector

/**
 * [deviceFilterContinuation] for the pair the loader combines: the id filter's flow hands the remote's product untyped
 * (the Java flow stage), which is the controller the remote is (or null once it is gone).
 */
internal suspend fun deviceFilterContinuation(
    scope: kotlinx.coroutines.CoroutineScope,
    handlers: RemoteControlViewModel,
    source: Pair<Any?, List<app.device.model.ProductGroup>>,
) = deviceFilterContinuation(scope, handlers, Pair(source.first as app.device.model.BlindController?, source.second))
