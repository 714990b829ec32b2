package compose

import androidx.activity.result.ActivityResultLauncher

/**
 * The launcher a composition has registered for a result (LauncherResultCallback forwards each launch to it): null
 * until the registration is made.
 */
class LauncherHolder {
    @JvmField
    var launcher: ActivityResultLauncher<Any?>? = null
}
