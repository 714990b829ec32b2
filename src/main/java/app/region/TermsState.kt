package app.region

import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO

/**
 * Only the view model changes this state, and always through copy, so each update keeps the fields
 * it does not name.
 */
data class TermsState(
    val loading: Boolean,
    val isError: Boolean,
    val countryCode: String?,
    val legalText: CharSequence?,
    val termsUrl: String?,
    val energyAllowedRegion: Boolean,
    val inventoryTopic: RegionInventoryTopicDTO?
) {
    /**
     * The output starts with "State(", not the class name, and prints legalText in full.
     */
    override fun toString(): String =
        "State(loading=" + loading + ", isError=" + isError + ", countryCode=" + countryCode +
            ", legalText=" + legalText + ", termsUrl=" + termsUrl +
            ", energyAllowedRegion=" + energyAllowedRegion + ", inventoryTopic=" + inventoryTopic + ")"
}
