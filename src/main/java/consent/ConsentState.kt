/*
 * Immutable screen state: a loading flag, an error flag and the region inventory, which stays null
 * until it is loaded.
 */
package consent

import com.selravik.system2.data.model.dto.region.RegionInventoryDTO

 data class ConsentState(
    @JvmField val loading: Boolean, @JvmField val isError: Boolean,
    @JvmField
    val regionInventory: RegionInventoryDTO?,
) {
    override fun toString(): String =
        "State(loading=$loading, isError=$isError, regionInventory=$regionInventory)"
}
