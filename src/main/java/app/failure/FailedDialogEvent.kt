package app.failure

/** What a "something failed" dialog sends; app.estimate.ScreenEventHandler kinds 9 and 14 act on it. */
sealed interface FailedDialogEvent

enum class FailedDialogAction : FailedDialogEvent { DISMISS, RETRY }
