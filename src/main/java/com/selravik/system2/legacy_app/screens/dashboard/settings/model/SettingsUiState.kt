/*
 * Holds the settings screen's display state as one immutable value; its defaults describe a screen
 * that is still loading, with a disconnected hub and no legal, energy or account data.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import legal.LegalReApprovalStatus

data class SettingsUiState(
    val isLoading: Boolean = true,
    val uuid: String = "",
    val customName: String = "",
    val firmwareVersion: String = "",
    val manufacturer: String = "",
    val hubModel: String = "",
    val serialNumber: String = "",
    val hubForgotten: Boolean = false,
    val hubDisconnected: Boolean = true,
    val appVersion: String = "",
    val releaseNotesUrl: String = "https://static.example/releaseNotes/",
    val goodToKnowCards: List<GoodToKnow> = emptyList(),
    val legalReApprovalStatus: LegalReApprovalStatus? = null,
    val cookiesApprovalCard: SettingsApprovalCard? = null,
    val newDocumentsApprovalCard: SettingsApprovalCard? = null,
    val showExperimentalFeatures: Boolean = false,
    val showEnergyOptions: Boolean = false,
    val isIkeaUserLogged: Boolean = false,
    val isEnergyProfileAvailable: Boolean = false,
    val loadingEnergyProfile: Boolean = false,
    val selectedBackendEnvironment: String = "prod",
    val showEnergyTooltip: Boolean = false,
) {
    /**
     * Computed on each read rather than stored, so any copy() with a new legalReApprovalStatus
     * stays consistent.
     */
    val isForcedLegalApproval: Boolean
        get() = legalReApprovalStatus?.run {
            // True if either re-approval flag is set; a null status yields false through the elvis
            // fallback.
            isReApprovalRequired || forcedReApproveCookies
        } ?: false
}
