/*
 * Picks the legal re-approval screen from the activity-scoped settings state. It shows nothing
 * while loading and starts data loads when no status exists yet. Otherwise it shows the screen for
 * the first forced document, and each screen gets the same navigation controller.
 */
package com.selravik.system2.legacy_app.screens.terms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import app.dashboard2.DashboardToolbarViewModel
import app.settings.SettingsViewModel
import app.ui.compose5.collectAsStateValue
import app.ui.compose5.unboxOrFalse
import app.ui.compose5.unboxOrZero
import app.ui2.CommonTermsScreen
import app.ui2.RegionsTermsScreen
import app.ui2.SpeakerSettingsScreen
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalReApprovalFragment : Hilt_LegalReApprovalFragment() {

    private val settingsViewModel by activityViewModels<SettingsViewModel>()
    private val sessionViewModel by activityViewModels<DashboardToolbarViewModel>()
    /**
     * Resolved on first read from the activity's settings nav host, so it must not be read before
     * the fragment is attached.
     */
    val navController by lazy { requireActivity().findNavController(R.id.settings_global_nav_host_fragment) }

    @Composable
    override fun Content() {
        sessionViewModel.setSubtitleVisible(visible = false)
        val uiState by settingsViewModel.uiState.collectAsStateValue()

        val legalStatus = uiState.legalReApprovalStatus

        // While loading, Content returns before any branch, so nothing is composed and no load
        // starts.
        if (uiState.isLoading) {
            return
        }

        when {
            legalStatus == null -> {
                // Keyed on Unit, these loads start once when this branch enters composition, not
                // on each recomposition.
                LaunchedEffect(Unit) {
                    settingsViewModel.getTermsAndConditions(inSettings = false)
                    settingsViewModel.getCookiesData()
                    settingsViewModel.getLegalDocs()
                    settingsViewModel.isRegionPolicyMandatory()
                    settingsViewModel.fetchRegions()
                }
            }

            // Order matters: a status with both isNewPrivacyForced and isNewTermsForced true shows
            // only RegionsTermsScreen, and comparing with true treats null as not forced.
            legalStatus.isNewPrivacyForced == true -> {
                RegionsTermsScreen(navController)
            }

            legalStatus.isNewTermsForced == true -> {
                SpeakerSettingsScreen(navController)
            }

            legalStatus.reApproveCookies || legalStatus.isNewCookiesForced == true -> {
                val legalReApprovalStatus =
                    (uiState).legalReApprovalStatus
                CommonTermsScreen(
                    navController,
                    inSettings = true,
                    postponedDays = legalReApprovalStatus?.overdueDays.unboxOrZero(),
                    showPostponeButton = legalReApprovalStatus?.isReApprovalRequired.unboxOrFalse(),
                    isNavigateBackAllowed = true
                )
            }

            else -> {
                // Nothing is forced, so similar loads run once, with loadLegalDocs and without
                // getTermsAndConditions, and no screen is composed.
                LaunchedEffect(Unit) {
                    settingsViewModel.getCookiesData()
                    settingsViewModel.loadLegalDocs()
                    settingsViewModel.isRegionPolicyMandatory()
                    settingsViewModel.fetchRegions()
                }
            }
        }
    }
}
