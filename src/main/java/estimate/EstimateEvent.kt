package estimate

/** What the estimate step of the energy settings sends; energy.settings.ZenveVoEventHandler kind 5 acts on it. */
sealed interface EstimateEvent

/** The estimate was saved: back to the settings. */
data object EstimateDone : EstimateEvent

/** Saving failed and the user gave up: back to the settings. */
data object EstimateRetry : EstimateEvent

/** Skipped: the screen stays. */
data object EstimateSkip : EstimateEvent
