package app.consumption

/** What the consumption screen sends; app.estimate.ScreenEventHandler kind 1 acts on it. */
sealed interface ConsumptionEvent

/** Close: the activity finishes. */
data object ConsumptionClose : ConsumptionEvent

/** Open the energy profile settings. */
data object ConsumptionProfile : ConsumptionEvent
