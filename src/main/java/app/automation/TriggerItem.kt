package app.automation

/** A trigger the user can pick in an automation's trigger list (app.dashboard.SunsetSunrise's row mode): its name. */
data class TriggerItem(val title: String)

/** Told which trigger row the user picked. */
fun interface TriggerCallback {
    fun onTriggerSelected(item: TriggerItem)
}
