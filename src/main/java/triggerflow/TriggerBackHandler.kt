package triggerflow

/** A trigger setup screen whose bar has only a back button (ScreenContentLambda kind 17). */
interface TriggerBackHandler {
    fun onBack()
}
