/*
 * Runs one action chosen by caseIndex, passing argument to target: it either hands a surface
 * request to a surface provider or gives a delete dialog a device name.
 */
package app.dispatch.tasks

import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.lifecycle.MutableLiveData
import androidx.work.impl.workers.ConstraintTrackingWorker


import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.core.SurfaceRequest


import com.google.firebase.messaging.FirebaseMessaging
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeleteDeviceDialog
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils


import concurrent.FutureCompleter

import constraints.tracker.ConstraintTracker






import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference



import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceProcessor











class DispatchTask(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Unlisted indexes do nothing; a mismatched target or argument type makes the cast throw
     * ClassCastException.
     */
    override fun run() {
        when(caseIndex) {
            4 -> (target as SurfaceProvider).onSurfaceRequested(argument as SurfaceRequest)
            10 -> {
                val name = (argument as DeviceSetDTO).name
                // A null DTO name becomes an empty string, so setDeviceName always gets a non-null
                // value.
                val deviceName = name ?: ""
                (target as DeleteDeviceDialog).setDeviceName(deviceName)
            }
            11 -> {
                // Case 11 takes the name from a Device through DeviceUtils instead of a DTO, with
                // the same null-to-empty fallback.
                val customNameOrModelForDevice = DeviceUtils.getCustomNameOrModelForDevice(argument as Device)
                val deviceName = customNameOrModelForDevice ?: ""
                (target as DeleteDeviceDialog).setDeviceName(deviceName)
            }
        }
    }
}
