package app.wakeup

/** The wake-up detail screen's one-off events; Finish closes the activity that hosts it (DispatchLambda kind 5). */
enum class WakeUpDetailEvent { Finish }
