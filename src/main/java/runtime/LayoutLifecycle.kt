package runtime

/**
 * The lifecycle a constraint layout's pending-update callbacks (constraints.LayoutCallbacks) follow:
 * started, stopped (pending updates are refreshed) and destroyed (the queue is disposed).
 */
interface LayoutLifecycle {
    fun onStart()

    fun onStop()

    fun onDestroy()
}
