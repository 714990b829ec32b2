package app.region2

import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO

/**
 * The view model starts this as loading with no inventory topic.
 */
data class RegionState(
    @JvmField
    val loading: Boolean,
    @JvmField
    val isError: Boolean,
    val inventoryTopic: RegionInventoryTopicDTO?
)
{
    /** The topic under the name the lowered topic route (app.energy4.RouteScreens route 18) reads. */
    @JvmField
    val topic: RegionInventoryTopicDTO? = inventoryTopic
}
