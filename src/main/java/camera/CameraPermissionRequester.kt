package camera

import androidx.activity.result.ActivityResultLauncher

/** A screen that asks for the camera permission (FragmentActionRunner kind 27 launches [permissionLauncher]). */
interface CameraPermissionRequester {
    val permissionLauncher: ActivityResultLauncher<String>?
}
