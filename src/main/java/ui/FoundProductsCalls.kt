package ui

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/**
 * The result a dialog on top left for the current screen under [key] (its back-stack entry's saved
 * state, as live data); null when there is no current entry.
 */
fun <T> NavController.getStackEntryLiveData(key: String): MutableLiveData<T>? =
    currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/** [formatRes] filled with the device family's name ([getFormattedDeviceTypeName]), as the found-products subtitle shows it. */
fun Resources.getDeviceTypeString(@StringRes formatRes: Int, type: DeviceTypeFamilyDTO, subType: Any?): String =
    getFormattedDeviceTypeName(this, formatRes, type, subType)

/**
 * Runs [onCaptured] each time the screen showing this view is captured (Android 14's screen
 * capture callback of the view's activity), while the view is attached; older systems report none.
 */
fun View.onScreenshot(onCaptured: () -> Unit) {
    if (Build.VERSION.SDK_INT < 34) return
    val callback = Activity.ScreenCaptureCallback { onCaptured() }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.activity()?.registerScreenCaptureCallback(v.context.mainExecutor, callback)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.activity()?.unregisterScreenCaptureCallback(callback)
        }
    })
    if (isAttachedToWindow) activity()?.registerScreenCaptureCallback(context.mainExecutor, callback)
}

private fun View.activity(): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
