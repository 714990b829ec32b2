package app.settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The loads the legal re-approval screen (LegalReApprovalFragment) asks the settings for, through
 * SettingsViewModel's members of the same names; the re-approval status itself follows from the
 * loaded region inventory (observeSettings).
 */
internal class LegalReApprovalLoads(private val viewModel: SettingsViewModel) {
    private val regions get() = viewModel.localeProvider

    /** The countries the app is offered in (the region list the terms screens pick from). */
    suspend fun fetchRegions() = regions.loadLaunchCountries()

    /**
     * The user's region's legal documents (cookies, privacy policy, terms): the inventory already
     * loaded for this region, else fetched. Nothing happens while no region is known.
     */
    suspend fun getLegalDocs() {
        val region = regions.getCurrentRegion() ?: return
        regions.loadRegion(region.countryCode.lowercase()).first()
    }

    /**
     * The user's region's legal documents fetched again (the inventory may have new versions since
     * it was loaded); a failed fetch keeps the inventory loaded before.
     */
    suspend fun loadLegalDocs() {
        val countryCode = regions.getCurrentRegion()?.countryCode?.lowercase() ?: return
        runCatching { regions.regionsApi.getRegionDocumentsInventory(countryCode) }
            .onSuccess { inventory -> regions.selectedRegionState.value = Pair(countryCode, inventory) }
    }

    /**
     * The terms and conditions among the region's documents: fetched again when asked from the
     * settings ([inSettings]), else the inventory loaded for the region.
     */
    suspend fun getTermsAndConditions(inSettings: Boolean) =
        if (inSettings) loadLegalDocs() else getLegalDocs()

    /** Whether the region's privacy policy must be accepted before going on (its pending update is forced). */
    fun isRegionPolicyMandatory(): Boolean = viewModel.updateChecker.currentStatus()?.isNewPrivacyForced == true

    /**
     * The cookie consent's state now: whether the analytics consent must be renewed depends on when
     * it was accepted, so the status of the loaded inventory is worked out again.
     */
    fun getCookiesData() {
        val status = viewModel.updateChecker.currentStatus() ?: return
        viewModel.uiState.update { it.copy(legalReApprovalStatus = status) }
    }
}
