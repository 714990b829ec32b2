package app.callbacks

import android.app.PendingIntent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import app.matter.ActivityFailure
import app.matter.Loading
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a Thread network call's [continuation] with the call's result, as the caller reads it
 * (ThreadCredentialsRepository, through CacheAdapter kind 28): kind 1 (checkPreferredCredentials)
 * whether the phone's preferred credentials are the hub's; kind 2 (requestPreferredCredentials) the
 * phone's answer to the preferred credentials request - an intent the user must go through first
 * (ActivityFailure, launched by the preferred-credentials launcher), or none ([Loading]: go on and
 * add the hub's credentials). A continuation that already finished is left alone.
 */
class ResultCallback(
    private val continuation: CancellableContinuation<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if (!continuation.isActive) return
        val value: Any? = when (kind) {
            1 -> result == true
            else -> when (result) {
                is PendingIntent -> ActivityFailure(IntentSenderRequest.Builder(result).build())
                is IntentSender -> ActivityFailure(IntentSenderRequest.Builder(result).build())
                is IntentSenderRequest -> ActivityFailure(result)
                else -> Loading
            }
        }
        (continuation as CancellableContinuation<Any?>).resumeWith(Result.success(value))
    }
}
