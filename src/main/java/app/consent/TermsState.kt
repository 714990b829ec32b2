package app.consent

import com.selravik.system2.data.model.dto.region.RegionInventoryDTO

/**
 * The terms screen's state (SpeakerSettingsScreen draws one branch per case): loading, failed
 * (with a try-again action), loaded with the region's documents (the terms document is shown from
 * them), and accepted (the screen closes).
 */
sealed class TermsState {
    object Loading : TermsState()

    object Failed : TermsState()

    /** The region whose documents were loaded; the screen shows its terms and conditions. */
    data class Loaded(val region: RegionInventoryDTO) : TermsState()

    object Accepted : TermsState()
}
