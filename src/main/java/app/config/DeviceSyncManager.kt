package app.config

import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import app.core2.ConstraintLinker
import app.core2.Handler2
import app.core2.TaggedHolder
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class DeviceSyncManager(
    val sessionStore: ConstraintLinker,
    val repository: TaggedHolder,
    val eventSource: Handler2,
    val corePreferences: CorePreferences,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })

    /**
     * All four state flows start from an empty map, so collectors see it until something
     * else is posted. deviceState holds the feature flags by key.
     */
    val deviceState = MutableStateFlow<Map<String, FeatureFlagDTO>>(emptyMap())
    val lightState = MutableStateFlow<Any?>(emptyMap<String, Any>())
    val speakerState = MutableStateFlow<Any?>(emptyMap<String, Any>())
    val sceneState = MutableStateFlow<Any?>(emptyMap<String, Any>())

    var started = false

    fun start() {
        started = true
        // The job runs on Dispatchers.IO, not the scope's Default dispatcher; started is set
        // first, so it already reads true while the job runs. Nothing here stops a second call
        // from launching a second job.
        val job = scope.launch(Dispatchers.IO, block = ConfigSyncCoroutine(this))
        // Whatever the cause (none on normal completion), completion clears started (DispatchLambda's
        // case 13 body).
        job.invokeOnCompletion { started = false }
    }

    /**
     * Returns a read-only view of deviceState, so callers always see its current value.
     */
    fun observeState(): StateFlow<Map<String, FeatureFlagDTO>> =
        deviceState
            .asStateFlow()
}
