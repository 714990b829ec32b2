/*
 * Holds the immutable terms screen state: loading and error flags, the selected country, the legal
 * text, the terms link, the energy-region flag and the inventory topic.
 */
package app.region

import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO

data class TermsState(
    @JvmField
    val loading: Boolean,
    @JvmField
    val isError: Boolean,
    val countryCode: String?,
    val legalText: CharSequence?,
    val termsUrl: String?,
    val energyAllowedRegion: Boolean,
    val inventoryTopic: RegionInventoryTopicDTO?
) {
    /** The topic and its text under the names the lowered terms route (app.energy4.RouteScreens route 12) reads. */
    @JvmField
    val topic: RegionInventoryTopicDTO? = inventoryTopic

    /**
     * These aliases are declared in the body, so equals, hashCode and copy ignore them, and each
     * copy sets them again from its own values.
     */
    @JvmField
    val text: CharSequence? = legalText

    override fun toString(): String =
        "State(loading=" + loading + ", isError=" + isError + ", countryCode=" + countryCode +
            ", legalText=" + legalText + ", termsUrl=" + termsUrl +
            ", energyAllowedRegion=" + energyAllowedRegion + ", inventoryTopic=" + inventoryTopic + ")"
}
