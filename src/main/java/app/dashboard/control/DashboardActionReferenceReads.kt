package app.dashboard.control

import android.content.Context
import android.content.Intent
import app.dashboard.home.DashboardActions
import app.dashboard.home.HomeScenesViewModel
import app.preferences.ColorPreferenceHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The scenes tab's add-hub action (DashboardActionReference kind 25) under the names it reads.

/** The stored preferences the scenes tab holds (its hubSource), whose onboarding flag the add-hub action clears. */
val HomeScenesViewModel.onboardingRepository: ColorPreferenceHolder get() = hubSource

/** The hub onboarding's start: the tab's navigation bridge, whose launch intent opens the add-hub flow. */
val DashboardActions.intentFactory: app.device.DeviceActionHandler get() = navigationBridge

/** The add-hub flow's launch intent (DeviceActionHandler.createLaunchIntent) under the name kind 25 calls. */
fun app.device.DeviceActionHandler.createIntent(context: Context): Intent = createLaunchIntent(context)

/** Sends a one-off effect to the device picker's screen (its sendEffect), under the name mode 12 calls. */
internal fun app.dashboard.sensor.GroupSelectionViewModel.sendEvent(effect: app.dashboard.sensor.HubListEffect) = sendEffect(effect)

/**
 * The page the add-hub dialog's shop button opens (kind 26): the vendor's online shop, in the region the app's other
 * vendor pages use.
 */
val HomeScenesViewModel.externalUrl: StateFlow<String> get() = MutableStateFlow(HUB_SHOP_URL)

private const val HUB_SHOP_URL = "https://www.vendor.example/se/sv/"

/**
 * The device status screen's running refresh work (mode 27 stops it before the device info closes): the jobs its view
 * model runs in its scope.
 */
internal val app.update.UpdateViewModel.poller: ViewModelJobs
    get() = ViewModelJobs(viewModelScope)

/** A view model's running jobs; [stop] cancels them (the scope itself stays usable). */
internal class ViewModelJobs(private val scope: kotlinx.coroutines.CoroutineScope) {
    fun stop() = scope.coroutineContext.cancelChildren()
}

/** Closes the device info screen (mode 27): its navigation goes back. */
internal fun androidx.navigation.NavController.dismiss() = navigateUp()
