package app.yearlyestimate

/** What the yearly estimate screen sends; app.estimate.ScreenEventHandler kind 4 acts on it. */
sealed interface EstimateEvent

/** Back one step. */
data object EstimateBack : EstimateEvent

/** Stay on the estimate. */
data object EstimateStay : EstimateEvent

/** Done: the energy home. */
data object EstimateDone : EstimateEvent
