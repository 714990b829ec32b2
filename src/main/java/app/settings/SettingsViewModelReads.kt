package app.settings

import app.consent.RegionRepository
import app.core2.TaggedHolder
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import legal.LegalReApprovalStatus
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsApprovalCard
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.model.Device
import endpoints.ServerEndpoints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * SettingsViewModel's dependencies under the names its state loaders read them by.
 */

/** The stored preferences (the hubs the app knows): [SettingsViewModel.privacyRepository]. */
internal val SettingsViewModel.preferences: CorePreferences get() = privacyRepository

/** The devices, among them the hub's own device: [SettingsViewModel.hubUpdate]. */
internal val SettingsViewModel.deviceRepository get() = hubUpdate

/** The hub and its connection: [SettingsViewModel.hubInfo]. */
internal val SettingsViewModel.hubRepository get() = hubInfo

/** The hub's users: [SettingsViewModel.accountUseCase]. */
internal val SettingsViewModel.userRepository: UserRepository get() = accountUseCase

/** The accepted legal documents' store over the user's region: [SettingsViewModel.legalDocuments], [SettingsViewModel.localeProvider]. */
internal val SettingsViewModel.updateChecker get() = LegalDocumentsStore(legalDocuments, localeProvider)

/**
 * The legal documents as the settings' re-approval reads and records them: the accepted versions,
 * the core preferences the holder keeps ([primary]: when the cookie policy was accepted), and the
 * re-approval status of the user's region's documents ([selectedRegionFlow]).
 */
internal class LegalDocumentsStore(private val documents: TaggedHolder, private val regions: RegionRepository) {
    val primary: CorePreferences get() = documents.primary as CorePreferences

    fun storeLegalDocumentVersion(documentType: DocumentType, version: Int) =
        documents.storeLegalDocumentVersion(documentType, version)

    /** The re-approval status each time the region's document inventory is loaded. */
    val selectedRegionFlow: Flow<LegalReApprovalStatus>
        get() = regions.selectedRegionFlow.map { selected -> statusOf((selected as Pair<*, *>).second as RegionInventoryDTO) }

    /**
     * Cookies, privacy policy and terms: a document whose version is newer than the accepted one is
     * pending (its link, version and whether the update is forced); an analytics consent older than
     * [COOKIE_CONSENT_RENEWAL_DAYS] must be renewed, [LegalReApprovalStatus.overdueDays] after the window.
     */
    private fun statusOf(inventory: RegionInventoryDTO): LegalReApprovalStatus {
        val cookies = pending(inventory, DocumentType.Analytics)
        val privacy = pending(inventory, DocumentType.PrivacyPolicy)
        val terms = pending(inventory, DocumentType.TermsConditions)
        val (renewCookies, overdueDays) = TaggedHolder.checkCookieConsent(documents, COOKIE_CONSENT_RENEWAL_DAYS)
        return LegalReApprovalStatus(
            reApproveCookies = renewCookies || cookies != null,
            forcedReApproveCookies = renewCookies,
            updatedCookiesUrl = cookies?.first as String?,
            newCookiesVersion = cookies?.second as Int?,
            isNewCookiesForced = cookies?.third as Boolean?,
            updatedPrivacyUrl = privacy?.first as String?,
            newPrivacyVersion = privacy?.second as Int?,
            isNewPrivacyForced = privacy?.third as Boolean?,
            updatedTermsUrl = terms?.first as String?,
            newTermsVersion = terms?.second as Int?,
            isNewTermsForced = terms?.third as Boolean?,
            overdueDays = overdueDays.takeIf { renewCookies },
        )
    }

    /** The status of the region inventory loaded last, null before one has loaded. */
    fun currentStatus(): LegalReApprovalStatus? = regions.selectedRegionState.value?.second?.let { statusOf(it) }

    private fun pending(inventory: RegionInventoryDTO, type: DocumentType) =
        TaggedHolder.pendingDocumentUpdate(documents, inventory.getDocument(type), type)

    companion object {
        /** How long an analytics (cookie) consent lasts before it is asked again: a year. */
        const val COOKIE_CONSENT_RENEWAL_DAYS = 365
    }
}

/** Stores when the cookie policy was last accepted (epoch milliseconds). */
internal fun CorePreferences.setCookiePolicyLastAccepted(time: Long) {
    cookiePolicyLastAccepted = time
}

/** The member account: [SettingsViewModel.accountRepository]. */
internal val SettingsViewModel.authRepository get() = accountRepository

/** Control anywhere's flag (the cloud's once loaded, the hub cache's before): [SettingsViewModel.privacySettings]. */
internal val SettingsViewModel.remoteConfig get() = privacySettings

/** The remote feature flags by key: [SettingsViewModel.taskScheduler] (DeviceSyncManager). */
internal val SettingsViewModel.featureFlags get() = taskScheduler

/** Whether the remote feature flag [key] is on; a flag not (yet) fetched counts as off. */
internal fun app.config.DeviceSyncManager.isEnabled(key: String): Boolean = deviceState.value[key]?.enabled == true

/** The hubs the app has connected to, the last one first. */
internal val CorePreferences.hubsOrderedByConnectionTime get() = getHubsOrderedByConnectionTime()

/** The hub's current user, as it changes. */
internal val UserRepository.currentUser get() = getCurrentUser()

/** The hub's own device (its firmware, model and serial number) among the devices, null until it is known. */
internal val Flow<List<Device>>.primaryDevice: Flow<Device?>
    get() = map { devices -> devices.firstOrNull { it.deviceType == DeviceTypeDTO.HUB } }

/** The stored backend environment ("prod", "alpha", ...), null when none is stored. */
internal fun ServerEndpoints.currentEnvironment(): String? = preferencesRepository.backendEnvironment

/**
 * The settings state as observeSettings sets it when the legal status arrives: the status, its two
 * cards, and the end of the loading that the legal re-approval screen waits on (isLoading).
 */
internal fun SettingsUiState.copy(
    isLegalStatusLoading: Boolean,
    legalReApprovalStatus: LegalReApprovalStatus?,
    cookiesApprovalCard: SettingsApprovalCard?,
    newDocumentsApprovalCard: SettingsApprovalCard?,
): SettingsUiState = copy(
    isLoading = isLegalStatusLoading,
    legalReApprovalStatus = legalReApprovalStatus,
    cookiesApprovalCard = cookiesApprovalCard,
    newDocumentsApprovalCard = newDocumentsApprovalCard,
)
