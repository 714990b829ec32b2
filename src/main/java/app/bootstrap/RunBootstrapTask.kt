/*
 * Runs a suspend task inside async, times it, and turns any thrown error into a BootstrapResult
 * whose success is false.
 */
package app.bootstrap

import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import logging.Log2

internal fun CoroutineScope.runBootstrapTask(
    taskName: String,
    required: Boolean,
    task: suspend () -> Unit
): Deferred<BootstrapResult> = async {
    val startTime = TimeSource.Monotonic.markNow()
    Log2.info("- Start: $taskName")
    // Catching here lets the Deferred complete normally with a result instead of failing the
    // enclosing scope.
    val result = runCatching {
        task()
    }.onFailure {
        Log2.warn(it, "Bootstrap task $taskName failed")
    }
    val elapsed = startTime.elapsedNow()
    BootstrapResult(taskName, required, elapsed, result.isSuccess)
}
