package app.dialog

import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomActivity

/** Lambda that calls one of three [ManageRoomActivity] methods, chosen by [kind], and returns its result. */
class ManageRoomAction(
    private val activity: ManageRoomActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 closes and kind 1 retries. Any other value, not only 2, goes back.
        return when (kind) {
            0 -> activity.onCloseClicked()
            1 -> activity.onRetryClicked()
            else -> activity.onBackClicked()
        }
    }
}
