/*
 * A HubResult for a failure: name, duration and the Throwable.
 */
package app.hub4

import kotlin.time.Duration

data class Failure(
    val name: String,
    val time: Duration,
    val error: Throwable,
) : HubResult
