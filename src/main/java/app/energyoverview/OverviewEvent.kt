package app.energyoverview

/** What the energy overview screen sends; app.estimate.ScreenEventHandler kind 6 acts on it. */
sealed interface OverviewEvent

/** Back: the activity finishes. */
data object OverviewBack : OverviewEvent

/** Open the energy profile settings. */
data object OverviewProfile : OverviewEvent

/** Compare the consumption with similar homes. */
class OverviewCompare : OverviewEvent
