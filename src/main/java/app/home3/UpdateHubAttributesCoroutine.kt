/*
 * Bundles a hub id with attribute updates and sends them in one HubAPI update call when invoked.
 */
package app.home3

import com.selravik.system2.data.model.dto.AttributeUpdateDTO
import com.selravik.system2.data.source.api.hub.HubAPI

class UpdateHubAttributesCoroutine(
    val hubId: String,
    val attributeUpdates: Array<AttributeUpdateDTO>,
) {
    suspend operator fun invoke(hubApi: HubAPI) {
        hubApi.update(hubId, attributeUpdates)
    }
}
