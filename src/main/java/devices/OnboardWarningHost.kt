package devices

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning

/**
 * The host of the add-device steps that shows an onboarding [OnboardWarning] (the outlet step's
 * regional warning) in its own sheet; [content] runs once the user accepts it.
 */
interface OnboardWarningHost {
    fun showWarning(warning: OnboardWarning, content: () -> Unit)
}
