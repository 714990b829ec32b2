package app.connection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The connection banner's Control anywhere collector (ControlAnywhereCollector, started by CoroutineLauncher)
// under the names it reads.

/** The collector's receiver: the connection banner's view model, as CoroutineLauncher hands it in. */
internal typealias DeviceViewHolder = HubConnectionViewModel

/** The integration settings (the injected integrations store). */
internal val HubConnectionViewModel.settings: store.DeviceStore
    get() = deviceCache

/** Control anywhere's on/off flag over those integrations. */
internal val store.DeviceStore.controlAnywhere: app.store.DeviceStore
    get() = app.store.DeviceStore(dataSource)

/**
 * Each change of "the hub is reached through Control anywhere" goes into the view model's isConnecting (true while
 * the app talks to the hub through the cloud rather than the home network). The continuation slot of the compiled
 * form is unused.
 */
internal class ControlAnywhereCollectAction(
    private val viewModel: HubConnectionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    /** The value is written at once (nothing suspends), so the collecting coroutine's continuation is not used. */
    override fun invoke(remote: Any?, continuation: Any?): Any? {
        viewModel.isConnecting.value = remote as Boolean
        return Unit
    }
}

/** [controlAnywhereCollector] as the coroutine block CoroutineLauncher.java launches (completion slot unused). */
@Suppress("UNUSED_PARAMETER")
class ControlAnywhereCollector(private val viewModel: HubConnectionViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.controlAnywhereCollector()
}
