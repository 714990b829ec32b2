package app.config

import Kg.z_2
import app.callbacks.DispatchLambda
import app.core2.ConstraintLinker
import app.core2.Handler2
import app.core2.TaggedHolder
import app.flows.TransformingFlow
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class DeviceSyncManager(
    val sessionStore: ConstraintLinker,
    val repository: TaggedHolder,
    val eventSource: Handler2,
    val corePreferences: CorePreferences,
) {
    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * All four state flows start from the same value, z_2.A, so collectors see it until something
     * else is posted.
     */
    val deviceState = MutableStateFlow<Any?>(z_2.A)
    val lightState = MutableStateFlow<Any?>(z_2.A)
    val speakerState = MutableStateFlow<Any?>(z_2.A)
    val sceneState = MutableStateFlow<Any?>(z_2.A)

    var started = false

    fun start() {
        started = true
        // The job runs on Dispatchers.IO, not the scope's Default dispatcher; started is set
        // first, so it already reads true while the job runs. Nothing here stops a second call
        // from launching a second job.
        val job = scope.launch(Dispatchers.IO, block = ConfigSyncCoroutine(this, null))
        job.invokeOnCompletion(DispatchLambda(this, 13))
    }

    /**
     * Sharing is eager, so the transform runs even with no subscribers. Each call builds a new
     * shared flow, seeded with deviceState's value at call time.
     */
    fun observeState(): StateFlow<Any?> =
        TransformingFlow(29, deviceState, SyncStateTransform(this, null)).distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, deviceState.value)
}
