package constraints

import android.os.Handler
import android.os.Looper

/**
 * The two callbacks of a constraint layout's pending updates ([LayoutCallbacks]): kind 0 is the snapshot observer's
 * executor, which runs a change notification on the main thread (at once when already there, else posted through the
 * owner's handler, made on first use); kind 1 marks the owner's constraints as needing a new measure (`active`) when a
 * commit touches its constrain lambdas.
 */
class UpdateTask(private val owner: LayoutCallbacks, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val notification = value as () -> Unit
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    notification()
                } else {
                    val handler = owner.handler ?: Handler(Looper.getMainLooper()).also { owner.handler = it }
                    handler.post(notification)
                }
            }
            1 -> owner.active = true
        }
    }
}
