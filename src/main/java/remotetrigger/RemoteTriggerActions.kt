package remotetrigger

/** The remote trigger screen's actions its bar binds (ScreenContentLambda kind 23: back). */
interface RemoteTriggerActions {
    fun onBack()
}
