package app.features

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

/**
 * A handler by kind. Kind 0 hands a view model the object it works through ([delegate]: the state
 * flow PushSettingsLoader combines, the home state collector MusicPlayerViewModel follows, the
 * repositories of ExperimentalFeatureGate, RoomListViewModel, DevicesViewModel2 ...). Kind 26 is
 * the failure listener of a Play services task a suspended Boolean check waits on
 * (ThreadCredentialsRepository's preferred-credentials check): a failed task answers false.
 */
class DelegatingHandler : OnFailureListener {

    @JvmField
    val kind: Int

    @JvmField
    val delegate: Any?

    /** The same object under the name RoomListViewModel's rooms loader reads it by (ObserveRoomsLoader). */
    val source: Any? get() = delegate

    constructor(delegate: Any?) {
        this.kind = 0
        this.delegate = delegate
    }

    constructor(continuation: CancellableContinuation<Boolean>, kind: Int) {
        this.kind = kind
        this.delegate = continuation
    }

    override fun onFailure(e: Exception) {
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as CancellableContinuation<Boolean>
        // Only a continuation still waiting is resumed, so it is never resumed twice.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(false))
        }
    }
}
