/*
 * Sends the target ids, converted to an array under the key targetIds, to updateRemoteLinks for
 * the given hub and remote.
 */
package app.devices5

import com.selravik.system2.legacy_core.network.api.HubApi

internal class UpdateRemoteLinks(
    private val hubId: String,
    private val remoteId: String,
    private val targetIds: List<String>
) {
    suspend operator fun invoke(api: HubApi) {
        val bundle = mapOf(
            Pair("targetIds", targetIds.toTypedArray())
        )

        api.updateRemoteLinks(hubId, remoteId, bundle)
    }
}
