package app.energy

import androidx.annotation.StringRes

/**
 * One feature of the solar panels' energy section, shown as a chip with its label (app.devices.onboarding
 * .DeviceSectionsLambda kind 1). No site builds that section yet; a feature is its label.
 */
data class SolarFeature(@StringRes val labelRes: Int)
