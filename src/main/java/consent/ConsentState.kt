package consent

import com.selravik.system2.data.model.dto.region.RegionInventoryDTO

 data class ConsentState(
    val loading: Boolean, val isError: Boolean,
    val regionInventory: RegionInventoryDTO?,
) {
    /**
     * Prints under the name State, not ConsentState, so log searches need that prefix.
     */
    override fun toString(): String =
        "State(loading=$loading, isError=$isError, regionInventory=$regionInventory)"
}
