package app.settings.update

import com.selravik.system2.R

/**
 * The hub update screen's top bar slots (app.devices.onboarding.ScreenLambda kind 13): the action icon it shows while
 * the update isn't installed. That action leaves the screen, so its icon is the close cross.
 */
object UpdateScreenSlots {
    val icon: Int = R.drawable.ic_close
}
