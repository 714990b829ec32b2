package app.dashboard.messagecenter

import kotlinx.coroutines.flow.update

// The message centre's Control Anywhere status step (ControlStatusCollector): its sources, the pairing of the two
// flags and the write into the centre's state.

/** The message centre's Control Anywhere source (the loaders' `viewModel.scope.core`). */
internal class MessageCenterSources(val core: app.store.DeviceStore)

/** The view model's sources: Control Anywhere's flag through the integrations its push fetch consults. */
internal val MessageCenterViewModel.scope: MessageCenterSources
    get() = MessageCenterSources(app.store.DeviceStore(markReadSource.integrations))

/**
 * The combine step by [kind], in the lowered form (arity, continuation, kind): 0 pairs Control Anywhere's flag with the
 * centre's "ask for the push permission" event flag, the only kind a call site builds.
 */
class ControlStatusTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Boolean, MessageCenterEvent?) -> Any? {
    override suspend fun invoke(enabled: Boolean, askForPermission: MessageCenterEvent?): Any? = when (kind) {
        0 -> Pair(enabled, askForPermission)
        else -> throw IllegalStateException("No control status step of kind $kind")
    }
}

/**
 * Writes each (Control Anywhere on, ask for the push permission) pair into the message centre's state: its
 * isCAEnabled and shouldAskForPermission flags (a missing event asks nothing).
 */
class ControlStatusUpdater(
    private val viewModel: MessageCenterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (enabled, ask) = value as Pair<*, *>
        viewModel.state.update { it.copy(isCAEnabled = enabled == true, shouldAskForPermission = ask == true) }
    }
}
