/*
 * Failure value holding a service type and the integer error code reported for it.
 */
package app.nsd

data class DiscoveryStartFailed(
    val serviceType: String,
    val errorCode: Int
) : DiscoveryFailure()
