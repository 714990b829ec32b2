/*
 * Wraps a loaded region inventory as a docs UI state. Equality and hash code follow only the
 * wrapped inventory, so a StateFlow holding one skips an equal new value.
 */
package app.consent

import com.selravik.system2.data.model.dto.region.RegionInventoryDTO

class RegionInventorySuccess(val regionInventory: RegionInventoryDTO) : DocsUiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionInventorySuccess) return false

        if (regionInventory != other.regionInventory) return false

        return true
    }

    override fun hashCode(): Int {
        return regionInventory.hashCode()
    }

    override fun toString(): String {
        return "Success(regionInventory=$regionInventory)"
    }
}
