package app.continuations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The scene edits of one screen, run one after another in the order they were queued (a colour pick,
 * then save, as DeviceControlViewModel queues them through EditScenesActionDispatcher.queue), so a
 * save never overtakes the edit queued before it. The worker starts with the first edit.
 */
class ActionQueue {

    private val actions = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    private val worker by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            for (action in actions) action()
        }
    }

    fun enqueue(action: suspend () -> Unit) {
        worker
        actions.trySend(action)
    }
}
