/*
 * Stores a tag and two untyped values, and uses the second value as a devices repository to toggle
 * fan mode for a whole room or for a single device. Three constructors fill the same three fields;
 * they differ only in argument order or in fixing the tag at 3. Both fan-mode methods ask
 * AppHelper whether a fan mode is active and choose OFF if so, AUTO otherwise. They then build the
 * attribute array through StateAttributesHelper and send it through the repository.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.device4

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.os.Handler
import android.util.SparseIntArray
import android.view.Surface
import androidx.compose.ui.node.LayoutNode
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import androidx.camera.view.CameraController
import app.camera.compat.ViewHelper
import app.device.AppHelper
import app.devices5.DevicesRepository
import app.preferences.SwatchRepository
import app.ui.compose5.ExecutorLookup
import app.ui2.ComposeUtils2
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.CancellationException

/**
 * Holds two values whose meaning depends on [tag]; several unrelated callbacks share this class
 * and pick their behaviour by switching on [tag].
 */
open class TaggedHolder {

    val tag: Int
    val primary: Any?
    val secondary: Any?

    constructor(tag: Int, primary: Any?, secondary: Any?) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes the same values as the first constructor in a different order; the Boolean is not
     * stored.
     */
    constructor(secondary: Any?, primary: Any?, unused: Boolean, tag: Int) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes the tag at 3, keeps the preferences as primary and keeps the swatch repository, which
     * may be null, as secondary.
     */
    constructor(preferences: CorePreferences, swatches: SwatchRepository?) {
        this.primary = preferences
        this.secondary = swatches
        this.tag = 3
    }

    /**
     * Needs secondary to be a DevicesRepository, since the cast below throws otherwise.
     */
    suspend fun setRoomFanMode(list: ArrayList<Device>) {
        // An empty list, or a first device with no room, returns without any update; only the
        // first device's room is targeted.
        val device = list.firstOrNull() ?: return
        val room = device.room ?: return
        // The whole list is checked, so one device with an active fan mode turns the room OFF; if
        // none is active, the room is set to AUTO.
        val k = AppHelper.hasActiveFanMode(list)
        val id = room.id
        // The room update is limited to the air purifier family.
        val dto = DeviceTypeFamilyDTO.AIR_PURIFIER
        val dto1 = if (k) FanModeDTO.OFF else FanModeDTO.AUTO
        val dtos: Array<StateAttributesDTO> = StateAttributesHelper.fanMode(dto1)
        (secondary as DevicesRepository).updateRoom(id, dto, dtos)
    }

    suspend fun setDeviceFanMode(device: Device) {
        // Wraps the single device in a list so the same check picks OFF or AUTO for it alone.
        val k = AppHelper.hasActiveFanMode(listOf(device))
        val id = device.id
        val dto = if (k) FanModeDTO.OFF else FanModeDTO.AUTO
        val dtos: Array<StateAttributesDTO> = StateAttributesHelper.fanMode(dto)
        (secondary as DevicesRepository).updateDevice(id, dtos)
    }

}

/** A device's state change, sent as DevicesRepository sends one device's attributes (setDeviceFanMode). */
private suspend fun DevicesRepository.updateDevice(deviceId: String?, dtos: Array<StateAttributesDTO>) =
    updateDeviceStateSafely(deviceId, dtos)
