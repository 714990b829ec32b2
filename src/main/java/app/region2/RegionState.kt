package app.region2

import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO

/**
 * The view model starts this as loading with no inventory topic.
 */
data class RegionState(
    val loading: Boolean,
    val isError: Boolean,
    val inventoryTopic: RegionInventoryTopicDTO?
)
