package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the app may post push notifications, as the sensor action screen reads it
 * (app.dashboard.control.SensorActionConfigViewModel): POST_NOTIFICATIONS is a runtime permission only from API 33,
 * below that no grant is needed. [pushPermissionGranted] holds the answer last read; refreshPushPermission reads it
 * again (a grant made in the system settings shows once the screen asks).
 */
class PermissionRequestUseCase(private val context: Context) {
    private val granted = MutableStateFlow(hasNotificationPermission())

    /** The grant as last read; each refresh that finds it changed emits the new value. */
    val pushPermissionGranted: StateFlow<Boolean> = granted

    fun refreshPushPermission() {
        granted.value = hasNotificationPermission()
    }

    /** Reads the grant again and answers it. */
    fun isPushPermissionGranted(): Boolean {
        refreshPushPermission()
        return granted.value
    }

    private fun hasNotificationPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
}
