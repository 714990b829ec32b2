package app.dashboard

import app.continuations.ActionQueue

/**
 * Posts [callback] to the scene edit queue (SaveStateContinuation posts its view model callback before saving): it
 * runs after the edits queued before it, handed no value.
 */
internal fun ActionQueue.post(callback: (Any?) -> Unit) = enqueue { callback(null) }
