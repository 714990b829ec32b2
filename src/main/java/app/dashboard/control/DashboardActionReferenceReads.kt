package app.dashboard.control

import android.content.Context
import android.content.Intent
import app.dashboard.home.DashboardActions
import app.dashboard.home.HomeScenesViewModel
import app.preferences.ColorPreferenceHolder
import com.selravik.system2.start.StartActivity

// The scenes tab's add-hub action (DashboardActionReference kind 25) under the names it reads.

/** The stored preferences the scenes tab holds (its hubSource), whose onboarding flag the add-hub action clears. */
val HomeScenesViewModel.onboardingRepository: ColorPreferenceHolder get() = hubSource

/** The hub onboarding's start: the app's start activity, which opens the onboarding while it is not complete. */
val DashboardActions.intentFactory: StartIntentFactory get() = StartIntentFactory

object StartIntentFactory {
    fun createIntent(context: Context): Intent = Intent(context, StartActivity::class.java)
}

/** Sends a one-off effect to the device picker's screen (its sendEffect), under the name mode 12 calls. */
internal fun app.dashboard.sensor.GroupSelectionViewModel.sendEvent(effect: app.dashboard.sensor.HubListEffect) = sendEffect(effect)
