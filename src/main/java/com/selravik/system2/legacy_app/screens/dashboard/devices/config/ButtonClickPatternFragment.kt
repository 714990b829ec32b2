/*
 * Lets the user assign scenes to each press pattern of a remote, during onboarding or afterwards.
 * The arguments give the remote's id, an optional title and subtitle, whether a skip action shows
 * and whether the remote came from a suggestion. Content points the activity-scoped config view
 * model at the remote, loads it and renders the press-type route. That route's callbacks open a
 * scene choice per pattern, go back, exit or skip. Done navigates to the global success
 * destination with RESULT_OK, and outside onboarding, exit keeps the remote out of the linking
 * notification.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import android.os.Bundle
import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.dashboard2.DashboardToolbarViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.ui.DeviceConfigViewModel
import app.navigation.args.GlobalSuccessDestination
import app.ui.pressaction.PressActionScreens
import app.ui2.DeviceUiHelpers
import app.ui2.stringResource
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ButtonClickPatternFragment : Hilt_ButtonClickPatternFragment() {

    val navigator by lazy {
        findNavController()
    }

    val patternViewModel by activityViewModels<DeviceConfigViewModel>()

    private val sharedViewModel by activityViewModels<DashboardToolbarViewModel>()

    private val analyticsViewModel by activityViewModels<DeviceOnboardingAnalytics>()

    val deviceId: String? by lazy {
        arguments?.getString("deviceId")
    }

    /**
     * A missing key reads as false, which hides the skip action.
     */
    private val showExitAction: Boolean by lazy {
        requireArguments().getBoolean("showExitAction")
    }

    val isOnboarding: Boolean by lazy {
        requireArguments().getBoolean("isOnboarding")
    }

    private val titleText: String? by lazy {
        arguments?.getString("title")
    }

    private val subtitleText: String? by lazy {
        arguments?.getString("subtitle")
    }

    /**
     * Here the subtitle is hidden as soon as the view is created, not when the screen is left.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isOnboarding) {
            analyticsViewModel.sendScreenView(IkeaAnalytics.DeviceOnboarding.CONNECT_PRODUCTS())
        }
        sharedViewModel.setSubtitleVisible(false)
    }

    fun onDoneClicked() {
        // For example, with three press types of which one has a scene, trackToggle gets true;
        // with none, it gets false.
        if (isOnboarding) {
            // Reports whether any press type got a scene assigned
            analyticsViewModel.trackToggle(patternViewModel.pressTypeState.value.pressTypes.any { it.value.sceneId != null })
        }
        // The title always uses the CONTROLLER family name, whatever the device's actual type.
        navigator.navigate(
            GlobalSuccessDestination(
                NavigationExitMode.EXIT_ACTIVITY,
                Activity.RESULT_OK,
                false,
                getString(
                    2132017916,
                    DeviceUiHelpers.getDeviceTypeName(
                        resources,
                        DeviceTypeFamilyDTO.CONTROLLER,
                        false
                    )
                ),
                null,
                true
            )
        )
    }

    /** Whether the remote was suggested for linking: its scene choice opens the suggestion's own screen. */
    val isRemoteSuggestion: Boolean by lazy {
        // getBoolean already reads false for a missing key; the elvis operator covers a missing
        // argument bundle.
        arguments?.getBoolean("isRemoteSuggestion") ?: false
    }

    fun onBackClicked() {
        navigator.popBackStack()
    }

    /**
     * During onboarding the flow ends; otherwise the remote is left out of the linking notification
     * and the screen closes.
     */
    fun onExitClicked() {
        if (isOnboarding) {
            exitFlow()
        } else {
            patternViewModel.notificationRepository.addIgnoredRemoteForLinkingNotification(deviceId ?: "")
            navigator.popBackStack()
        }
    }

    /** Leaves the add flow; the device is added, its presses stay as they are. */
    fun exitFlow() {
        // The result is set before finish so that it is delivered to the caller.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /** Opens the scene choice for the press [clickPattern] of this remote. */
    fun onSettingsClicked(clickPattern: ClickPattern) {
        // Both destinations get the same arguments, with the press pattern passed as its enum
        // name.
        val destination = if (isRemoteSuggestion) 2131428467 else 2131428540
        navigator.navigate(
            destination,
            bundleOf(
                "deviceId" to (deviceId ?: ""),
                "clickPattern" to clickPattern.name,
                "isRemoteSuggestion" to isRemoteSuggestion,
            ),
        )
    }

    @Composable
    override fun Content() {
        // This runs on every composition, so the device is set and loaded again whenever Content
        // recomposes.
        patternViewModel.selectedDeviceId = deviceId
        patternViewModel.loadSelectedDevice()

        // Only when showExitAction is set is there a skip action, and it ends the flow as Done
        // does.
        val onSkip: (() -> Unit)? = if (showExitAction) {
            { onDoneClicked() }
        } else {
            null
        }

        // Without title or subtitle arguments, the route falls back to its default string
        // resources.
        PressActionScreens.pressTypeRoute(
            viewModel = patternViewModel,
            onBackClick = { onBackClicked() },
            onInfoClick = { onExitClicked() },
            onSettingsClick = { clickPattern -> onSettingsClicked(clickPattern) },
            onSkipClick = if (showExitAction) onSkip else null,
            isOnboarding = isOnboarding,
            title = titleText ?: stringResource(2132019910),
            subtitle = subtitleText ?: stringResource(2132019909)
        )
    }

}
