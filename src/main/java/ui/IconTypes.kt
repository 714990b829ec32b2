package ui

import com.selravik.system2.R
import notificationmodel.NotificationType

/** The icon of a kind of push notification setting (ScreenSectionLambda kind 14's header row). */
object IconTypes {
    @JvmStatic
    fun iconFor(type: NotificationType): Int = when (type) {
        NotificationType.SENSOR -> R.drawable.ic_sensor_button
        NotificationType.HUB -> R.drawable.ic_hub
    }
}
