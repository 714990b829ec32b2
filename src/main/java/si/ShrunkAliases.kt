package si

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

// Shrunk kotlinx.coroutines.flow names as the files give them (package si = kotlinx.coroutines.flow).

/** A flow (app.flow.FlowCollectorAdapter's mode 14 collects its source as one). */
typealias O = kotlinx.coroutines.flow.Flow<Any?>

/** flowOn under its shrunk name (app.shortcut2.ShortcutLoader: the flow runs on [context]). */
fun <T> kotlinx.coroutines.flow.Flow<T>.w(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.flow.Flow<T> =
    flowOn(context)

/** collectLatest under its shrunk name (app.shortcut2.ShortcutLoader: a newer value cancels the unfinished [action]). */
suspend fun <T> kotlinx.coroutines.flow.Flow<T>.k(action: suspend (T) -> Unit) = collectLatest(action)

/**
 * The flow builder's flow (kotlinx.coroutines.flow's private SafeFlow, shrunk w0_2) in the constructor form the lowered
 * callers use (app.devices.edit.DeviceLinksCollector): a cold flow running [block] for each collector (flow { }).
 */
fun <T> w0_2(block: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit): kotlinx.coroutines.flow.Flow<T> =
    kotlinx.coroutines.flow.flow(block)
