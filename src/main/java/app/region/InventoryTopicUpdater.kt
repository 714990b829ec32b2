/*
 * Sets the inventory topic on a state object: kind 0 copies a TermsState with the given DTO, and
 * any other kind builds a new RegionState holding it.
 */
package app.region

import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import app.region2.RegionState

class InventoryTopicUpdater(
    private val dto: RegionInventoryTopicDTO,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as TermsState).copy(inventoryTopic = dto)
            else -> RegionState(
                false,
                false,
                dto
            )
        }
    }
}
