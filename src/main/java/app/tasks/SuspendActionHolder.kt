package app.tasks

/**
 * A suspend [action] handed on to be run later in the caller's own coroutine (app.dashboard.home.CallbackDispatcher
 * selector 19 starts it with the caller's continuation).
 */
class SuspendActionHolder(val action: Action) {
    /** The work itself. */
    fun interface Action {
        suspend fun run()
    }
}
