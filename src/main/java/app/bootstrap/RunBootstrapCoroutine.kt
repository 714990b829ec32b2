/*
 * Awaits every task from runStartupSequence, throws IllegalStateException if any required task
 * failed, and otherwise logs each task's label and elapsed time.
 */
package app.bootstrap

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import logging.Log2

internal suspend fun AppStartup.runBootstrapCoroutine() {
    Log2.info("Starting Bootstrap...")
    val tasks: Collection<Deferred<BootstrapResult>> = runStartupSequence()
    val results = tasks.awaitAll()
    val failed = results.filter {
        it.required && !it.success
    }
    // Failed optional tasks are tolerated; only failed required ones abort startup, with their
    // labels joined into the message.
    check(failed.isEmpty()) {
        "Bootstrap failed! Reason [${failed.joinToString { it.label }}]"
    }
    val bootstrapped = results.joinToString(separator = "") {
        "\n-> ${it.label}(${if (it.required) "R" else "O"}) - ${it.time}"
    }
    Log2.info("Bootstrapped finished:$bootstrapped")
}
