package app.lambdas

import app.connection.HubConnectionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The flow steps the connection banner's collectors switch to (flatMapLatest), chosen by [kind] (the
 * continuation slot of the compiled form is unused). Kind 9 (ControlAnywhereCollector): whether the hub is reached
 * through Control anywhere: while Control anywhere is on, true whenever the phone is off Wi-Fi (the hub's Wi-Fi state
 * followed until the flag changes again); false while it is off.
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineBlock(
    continuation: Any?,
    owner: HubConnectionViewModel,
    kind: Int,
): suspend (Boolean) -> Flow<Boolean> = when (kind) {
    9 -> { enabled ->
        if (enabled) owner.homeRepository.wifiConnectedState.map { wifiOn -> !wifiOn } else flowOf(false)
    }
    else -> throw IllegalArgumentException("CoroutineBlock kind $kind has no flow step")
}
