package adddevice

import androidx.navigation.NavController
import app.devices.onboarding.SensorPlacementCallbacks
import app.devices.onboarding.SensorPlacementViewModel

/** The sensor add flow's placement actions: SensorPlacementCallbacks, under the name its screens use. */
typealias SensorPlacementActions = SensorPlacementCallbacks

/**
 * The add flow's placement actions as SensorPlacementFragment builds them: [logAnalyticsSkip] runs
 * on skip, [logAnalyticsOnSuccess] after a saved placement; [title] and [description] name the
 * success screen, and [isOnboardingStartedFromRoom] sends back to the room step.
 */
fun SensorPlacementActions(
    navigation: NavController,
    logAnalyticsOnSuccess: (Any?) -> Unit,
    viewModel: SensorPlacementViewModel,
    logAnalyticsSkip: () -> Unit,
    title: String,
    description: String,
    isOnboardingStartedFromRoom: Boolean,
): SensorPlacementActions =
    SensorPlacementCallbacks(navigation, logAnalyticsOnSuccess, viewModel, logAnalyticsSkip, title, description, isOnboardingStartedFromRoom)
