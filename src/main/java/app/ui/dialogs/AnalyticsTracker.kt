package app.ui.dialogs

/** What the home-residents screen calls on its view model: the confirm button saves the count. */
interface AnalyticsTracker {
    fun confirmHomeResidents()
}
