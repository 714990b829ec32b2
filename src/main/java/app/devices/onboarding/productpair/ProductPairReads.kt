package app.devices.onboarding.productpair

import androidx.navigation.NavController
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.ToWatchInstructionsDestination2
import app.devices3.ProductPair
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext

// The light type step's pair (ProductPair: the add flow's view model and the flow's navigation) under the names the
// light type choices (OnboardingActions kinds 21-23) read.

/** The add flow's view model. */
val ProductPair.adapter: AddDevicesViewModel get() = product

/** The add flow's navigation. */
val ProductPair.navController: NavController get() = info

/** The add flow's context (picked type, room, light type ...). */
val AddDevicesViewModel.onboardingState: AddDeviceContext get() = addDeviceContext

/**
 * After the light type, the flow goes on to the watch-instructions step with the picked room, as the air purifier
 * type step does (AirPurifierTypeSelector).
 */
typealias LightSetupResult = ToWatchInstructionsDestination2
