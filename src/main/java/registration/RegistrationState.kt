package registration

import androidx.activity.result.ActivityResultLauncher

/**
 * A screen's registered activity-result launcher with the callbacks of the launch in flight, by kind. Kind 14 is
 * room creation (ManageRoomFragment): [registration] opens the room editor; the result (TaggedDispatcher kind 26,
 * which reads this state as app.common.RoomSelectionCallbacks) goes to [onSuccess] with the created room, or to
 * [onFailure] when the editor was left without one. Each launch replaces both callbacks.
 */
class RegistrationState(val kind: Int) {
    lateinit var registration: ActivityResultLauncher<Any?>

    /** Called when the launched screen gives nothing back. */
    var onFailure: (() -> Unit)? = null

    /** Called with what the launched screen gives back. */
    var onSuccess: ((Any) -> Unit)? = null

    /** [onFailure] as the result callback reads it. */
    val onDismissed: (() -> Unit)?
        get() = onFailure

    /** [onSuccess] as the result callback reads it. */
    val onRoomSelected: ((Any) -> Unit)?
        get() = onSuccess
}
