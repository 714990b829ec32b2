package app.activityresult

import androidx.activity.result.ActivityResultCallback

/**
 * An activity-result callback whose result is handed to [onRoomResult]; TaggedDispatcher is registered
 * with it by ManageRoomFragment and SelectRoomForDeviceFragment.
 */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun onRoomResult(data: Any?)

    override fun onActivityResult(result: Any?) = onRoomResult(result)
}
