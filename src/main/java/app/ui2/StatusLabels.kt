package app.ui2

import com.selravik.system2.R

/** The status texts a device detail screen shows under its level: on / off, or why it can't be reached. */
enum class StatusLabel { On, Off, Unreachable, HubOffline, CheckPower, CheckHub }

/** The string resource of each [StatusLabel] (StudioComposable's light and plug detail bodies). */
object StatusLabels {
    fun resId(label: StatusLabel): Int = when (label) {
        StatusLabel.On -> R.string.status_label_on
        StatusLabel.Off -> R.string.status_label_off
        StatusLabel.Unreachable -> R.string.status_label_unreachable
        StatusLabel.HubOffline -> R.string.status_label_hub_offline
        StatusLabel.CheckPower -> R.string.status_hint_check_power
        StatusLabel.CheckHub -> R.string.status_hint_check_hub
    }
}
