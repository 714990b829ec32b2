/*
 * Collects the selected region flow. For each status it clears the legal loading flag and stores
 * the status together with two optional approval cards.
 */
package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsApprovalCard
import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.observeSettings() {
    updateChecker
        .selectedRegionFlow
        .collect { status ->
            _uiState.update { current ->
                current.copy(
                    isLegalStatusLoading = false,
                    legalReApprovalStatus = status,
                    cookiesApprovalCard = status.takeIf {
                        // The cookies card appears only when reApproveCookies is true; otherwise
                        // the field is set to null.
                        it.reApproveCookies
                    }?.let { SettingsApprovalCard.cookiesApprovalCard },
                    // No card when none of the documents changed.
                    newDocumentsApprovalCard = SettingsApprovalCard.takeIf {
                        // With only updatedTermsUrl set, for example, the card is built with null
                        // cookies and privacy URLs.
                        status.updatedCookiesUrl != null ||
                            status.updatedPrivacyUrl != null ||
                            status.updatedTermsUrl != null
                    }?.getNewDocumentsApprovalCard(
                        cookiesUrl = status.updatedCookiesUrl,
                        termsUrl = status.updatedTermsUrl,
                        privacyUrl = status.updatedPrivacyUrl
                    ),
                )
            }
        }
}
