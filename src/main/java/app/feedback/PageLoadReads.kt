package app.feedback

import app.device.command.DeviceCommandHandler
import app.home3.ShortcutSceneManager
import app.device.model.ProductSummary
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// What the shortcut scene picker's page load (PageLoadCoroutine) reads, under the names it uses.

/** The handler of each (remote, user scenes) pair: the scene picker's loader, which selects the remote's scene. */
typealias ApplianceConfig = SceneSelectionLoader

/** The device commands' device source (the home's devices as the app's device models). */
internal val DeviceCommandHandler.deviceRepository: ShortcutSceneManager
    get() = repository

/** The home's devices, each time they change. */
internal val ShortcutSceneManager.state: StateFlow<List<ProductSummary>>
    get() = devices

/**
 * collectLatest for a handler compiled as a suspend lambda class (invoke(value, continuation), as the Java
 * SceneSelectionLoader is): each value is handed to it with the collecting coroutine's continuation.
 */
internal suspend fun <T> Flow<T>.collectLatest(action: Function2<Any?, Continuation<*>?, Any?>) =
    collectLatest { value -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(value, continuation) } }
