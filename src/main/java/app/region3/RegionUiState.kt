/*
 * Immutable state for the region screen, which RegionFlowCollector changes through copy. Its
 * toString prints the prefix State( instead of the class name.
 */
package app.region3

import com.selravik.system2.data.model.dto.region.UiRegion

data class RegionUiState(
    val loading: Boolean,
    @JvmField
    val isError: Boolean,
    @JvmField
    val isEditingRegion: Boolean,
    @JvmField
    val region: UiRegion?,
    val selectableRegion: UiRegion?,
    @JvmField
    val regions: List<UiRegion>?
) {
    override fun toString(): String {
        return "State(loading=" + loading + ", isError=" + isError + ", isEditingRegion=" + isEditingRegion + ", region=" + region + ", selectableRegion=" + selectableRegion + ", regions=" + regions + ")"
    }
}
