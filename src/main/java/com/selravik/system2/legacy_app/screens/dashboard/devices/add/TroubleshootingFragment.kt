/*
 * Shows the add-device flow's troubleshooting FAQ through FaqScreen and picks the entries from the
 * device type family and sensor type in DevicesViewModel's add-device context. The close and retry
 * handlers both track a dialog action, set the next dialog destination to NONE and pop back to
 * onboarding_actions. They differ only in the tracked action. All view models are activity-scoped,
 * so this screen shares state with the other add-flow screens. It sends a help screen view when
 * its view is created and hides the shared toolbar subtitle when the view is destroyed.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import app.devices.onboarding.DeviceOnboardingAnalytics
import devices.DevicesViewModel
import app.devices.onboarding.FaqItem
import app.devices.onboarding.OnboardingActions
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.FaqScreen
import app.ui2.observeAction
import app.ui2.NavResults
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination

class TroubleshootingFragment: Hilt_TroubleshootingFragment() {
    private val lazyState = lazy {
        OnboardingActions(::onCloseClicked, ::onRetryClicked)
    }

    /**
     * Used only to hide the toolbar subtitle in onDestroyView.
     */
    private val troubleshootingViewModel by activityViewModels<DashboardToolbarViewModel>()
    private val deviceViewModel by activityViewModels<DevicesViewModel>()
    private val onboardingViewModel by activityViewModels<DeviceOnboardingAnalytics>()

    /** The add flow's analytics, as the screen's actions read it (the same activity-scoped view model). */
    val analytics: Lazy<DeviceOnboardingAnalytics> = activityViewModels()

    /** Looked up on first use, after the fragment is attached to its nav host. */
    val navController: Lazy<NavController> = lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onboardingViewModel.sendScreenView(IkeaAnalytics.DeviceOnboarding.HELP())
        // Hands the close handler to observeAction, so that path leaves through the same tracking
        // and navigation as the close button.
        observeAction(::onCloseClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar view model belongs to the activity, so the hidden subtitle stays hidden for
        // whichever screen shows next.
        troubleshootingViewModel.setSubtitleVisible(false)
    }


    @Composable
    override fun Content() {
        // A missing device type is handled as OTHER, which gives the two-entry generic list.
        val deviceType = deviceViewModel.addDeviceContext.deviceType ?: DeviceTypeFamilyDTO.OTHER
        // The list is chosen by family first. OTHER always gets the generic pair. Any other family
        // with a leakage or open/close sensor gets four fixed entries. Every remaining case,
        // including a null sensor type, is built below.
        val faqList =
            when (deviceType) {
                DeviceTypeFamilyDTO.OTHER -> listOf(
                        FaqItem(
                            R.drawable.card_item_putting_requester_into_pairing_mode,
                            getString(R.string.troubleshooting_screen_default_error_accordion_first_title),
                            getString(R.string.troubleshooting_screen_default_error_accordion_first_description)
                        ),
                        FaqItem(
                            R.drawable.troubleshooting_screen_default,
                            getString(R.string.troubleshooting_screen_default_error_accordion_second_title),
                            getString(R.string.troubleshooting_screen_default_error_accordion_second_description)
                        )
                    )
                else -> when(deviceViewModel.addDeviceContext.sensorType) {
                    in listOf(SensorType.LEAKAGE_SENSOR, SensorType.OPEN_CLOSE_SENSOR) ->
                        listOf(
                            FaqItem(
                                R.drawable.troubleshooting_screen_default,
                                getString(R.string.troubleshooting_screen_default_error_accordion_second_title),
                                getString(R.string.troubleshooting_screen_default_error_accordion_second_description)
                            ),
                            FaqItem(
                                R.drawable.troubleshooting_screen_default_support,
                                getString(R.string.troubleshooting_screen_default_error_accordion_fifth_title),
                                getString(R.string.troubleshooting_screen_default_error_accordion_fifth_description)
                            ),
                            FaqItem(
                                R.drawable.troubleshooting_screen_default_question,
                                getString(R.string.troubleshooting_screen_default_error_accordion_sixth_title),
                                getString(R.string.troubleshooting_screen_default_error_accordion_sixth_description)
                            ),
                            FaqItem(
                                R.drawable.card_item_putting_requester_into_pairing_mode,
                                getString(R.string.troubleshooting_screen_default_error_accordion_fourth_title),
                                getString(R.string.troubleshooting_screen_default_error_accordion_fourth_description)
                            )
                        )
                    else ->
                        buildList {
                            // The pairing-mode entry comes first in every built list.
                            add(
                                FaqItem(
                                    R.drawable.card_item_putting_requester_into_pairing_mode,
                                    getString(R.string.troubleshooting_screen_default_error_accordion_fifth_title),
                                    getString(R.string.troubleshooting_screen_default_error_accordion_fifth_description)
                                )
                            )
                            // Outlets skip the not-reachable entry, so an OUTLET gets 2 entries,
                            // while a LIGHT or any other family gets 3.
                            if (deviceType != DeviceTypeFamilyDTO.OUTLET) {
                                add(
                                    FaqItem(
                                        R.drawable.troubleshooting_screen_default_question,
                                        getString(R.string.troubleshooting_screen_default_error_accordion_not_reachable_title),
                                        getString(
                                            if (deviceType == DeviceTypeFamilyDTO.LIGHT) {
                                                // Only LIGHT uses the light wording for the
                                                // not-reachable description.
                                                R.string.troubleshooting_screen_default_error_light_accordion_not_reachable_description
                                            } else {
                                                // Every family other than LIGHT, OUTLET and OTHER
                                                // falls here, so it gets the socket wording.
                                                R.string.troubleshooting_screen_default_error_socket_accordion_not_reachable_description
                                            }
                                        )
                                    )
                                )
                            }
                            // Always the last entry, so the second generic tip closes every built
                            // list.
                            add(
                                FaqItem(
                                    R.drawable.troubleshooting_screen_default_question,
                                    getString(R.string.troubleshooting_screen_default_error_accordion_second_title),
                                    getString(R.string.troubleshooting_screen_default_error_accordion_second_description)
                                )
                            )
                        }
                }
            }
        // Keyed on the fragment instance, so recompositions pass FaqScreen the same function
        // references until the fragment itself changes.
        val onCloseClick = remember(this) { ::onCloseClicked }
        val onRetryClick = remember(this) { ::onRetryClicked }
        val onCustomerSupportCardClick = remember(this) { ::onCustomerSupportCardClick }

        FaqScreen(
            faqs = faqList,
            onCloseClicked = onCloseClick,
            onRetryClicked = onRetryClick,
            onHelpClicked = onCustomerSupportCardClick
        )
    }

    private fun onCloseClicked() {
        // The exit is tracked first; the previous screen then gets no follow-up dialog and the
        // stack returns to the add flow's start.
        analytics.value.trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.CONFIRM_EXIT)
        // The destination is set while this screen is still current, before the pop below removes
        // it.
        NavResults.setNextDialogDestination(navController.value, NextDialogDestination.NONE)
        // Pops down to onboarding_actions and keeps it (inclusive is false); if that destination
        // is not on the back stack, nothing is popped.
        navController.value.popBackStack(R.id.onboarding_actions, false)
    }

    private fun onRetryClicked() {
        // Same way back as closing, tracked as a retry.
        analytics.value.trackDialogAction(IkeaAnalytics.DeviceOnboardingDialogAction.RETRY)
        // Leaves the same way as closing, so a retry also gets no follow-up dialog on the way
        // back.
        NavResults.setNextDialogDestination(navController.value, NextDialogDestination.NONE)
        navController.value.popBackStack(R.id.onboarding_actions, false)
    }

    private fun onCustomerSupportCardClick() {
    }

}
