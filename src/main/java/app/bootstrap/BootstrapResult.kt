/*
 * Records one startup task's outcome: label, whether failure aborts startup, duration, success.
 */
package app.bootstrap

import kotlin.time.Duration

internal data class BootstrapResult(
    val label: String,
    val required: Boolean,
    val time: Duration,
    val success: Boolean
)
