/*
 * Sends a fixed batch of attribute updates to one hub through the given HubAPI.
 */
package app.home3

import com.selravik.system2.data.model.dto.AttributeUpdateDTO
import com.selravik.system2.data.source.api.hub.HubAPI

class HubAttributeUpdater(
    private val hubId: String,
    private val updates: Array<AttributeUpdateDTO>
) {
    suspend operator fun invoke(api: HubAPI) {
        api.update(hubId, updates)
    }
}
