/*
 * A HubResult for success: name, duration and the HubConfigData.
 */
package app.hub4

import home.profile.HubConfigData
import kotlin.time.Duration

data class Success(
    val name: String,
    val time: Duration,
    val config: HubConfigData,
) : HubResult
