package app.bootstrap

import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import timber.log.Timber

internal fun CoroutineScope.runBootstrapTask(
    taskName: String,
    required: Boolean,
    task: suspend () -> Unit
): Deferred<BootstrapResult> = async {
    // A monotonic mark ignores wall-clock changes.
    val startTime = TimeSource.Monotonic.markNow()
    Timber.i("- Start: $taskName")
    // Failures are captured, not rethrown, so awaitAll still returns one result per task.
    val result = runCatching {
        task()
    }.onFailure {
        Timber.w(it, "Bootstrap task $taskName failed")
    }
    val elapsed = startTime.elapsedNow()
    BootstrapResult(taskName, required, elapsed, result.isSuccess)
}
