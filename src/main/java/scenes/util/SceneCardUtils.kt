/*
 * Filters dashboard scene cards by trigger kind, builds a device's ordered map from press patterns
 * to display entries, and, as a ResultHandler, sends a request through a stub. The filter works on
 * a list alone. buildPressMap reads the device's capabilities and looks up each assigned scene
 * through SceneRepository. accept packs a callback around the given Emitter into a Parcel and
 * passes it to the stub with transaction code 4.
 */
package scenes.util

import com.selravik.system2.R

import app.ui2.hasOnlyAppTrigger
import app.ui2.hasRemoteTrigger
import app.ui2.hasSunsetSunriseTrigger
import app.ui2.hasTimeTrigger

import tasks.Emitter

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.DoublePress
import com.selravik.system2.legacy_core.model.capabilities.LongPress
import com.selravik.system2.legacy_core.model.capabilities.SinglePress

import app.multi.ParcelWriter
import app.multi.RequestCallback
import app.multi.ThreadNetworkClient
import app.multi.ThreadNetworkStub

import lookup.SceneRepository

import pressType.PressType

import client.CallbackRequest
import client.stub

import handler.ResultHandler

import android.os.Parcel

class SceneCardUtils(val kind: Int) : ResultHandler {

    /**
     * Drops source and keeps only kind.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * Casts its arguments to ThreadNetworkClient and Emitter, so any other types throw
     * ClassCastException. The RequestCallback wraps the emitter so that a result can reach it.
     */
    override fun accept(o: Any, o1: Any) {
        val request: CallbackRequest = o as ThreadNetworkClient
        val emitter = o1 as Emitter
        val callback = RequestCallback(2, emitter)
        val stub = request.stub() as ThreadNetworkStub
        // The interface token is written before the callback, and the receiving side reads them in
        // that order, so the two writes must not swap.
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.threadnetwork.internal.IThreadNetworkService")
        ParcelWriter.write(data, callback)
        stub.transact(data, 4)
    }

    companion object {
        @JvmStatic
        fun filterScenesByType(scenes: List<SceneCard>, filter: SceneFilter): List<SceneCard> {
            // Cards whose scene is null fail the `== true` check and are dropped by the four
            // trigger filters. Any other filter returns the same list unchanged, so filtering
            // three cards by a non-trigger filter gives those same three back.
            return when (filter) {
                SceneFilter.APP_ONLY      -> scenes.filter { it.scene?.hasOnlyAppTrigger() == true }
                SceneFilter.BUTTON        -> scenes.filter { it.scene?.hasRemoteTrigger() == true }
                SceneFilter.TIME          -> scenes.filter { it.scene?.hasTimeTrigger() == true }
                SceneFilter.SUN           -> scenes.filter { it.scene?.hasSunsetSunriseTrigger() == true }
                else                      -> scenes
            }
        }
    }

    /**
     * Entries go in as Single, Double and then Long, and LinkedHashMap keeps that order for
     * callers that iterate it. A press the device lacks gets no entry, so a device with no press
     * capabilities yields an empty map.
     */
    fun buildPressMap(
        scenes: List<SceneDTO>,
        device: Device,
    ): LinkedHashMap<ClickPattern, PressType> {
        val map = LinkedHashMap<ClickPattern, PressType>()
        // Capabilities are set up lazily before they are first read.
        if (device.deviceCapabilities == null) {
            device.initCapabilities()
        }
        // Set capabilities are used only when the device belongs to a set and that set has
        // capabilities; otherwise the device's own are used.
        val capabilities =
            if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            }
        // A null capability list makes firstOrNull yield null, which fails the `is` check and
        // skips this press.
        val singlePressCap = capabilities?.firstOrNull { it is SinglePress }
        if (singlePressCap is SinglePress) {
            val singleScene = SceneRepository.findScene(device.id, ClickPattern.Single, scenes)
            // With no scene found, title and sceneId are null and the summary shows the not-set
            // label. Otherwise the summary uses the scene-name string.
            map[ClickPattern.Single] = PressType(
                title = singleScene?.info?.name,
                icon = R.drawable.ic_icon_single,
                pattern = R.string.scene_single_click_behavior,
                summary = if (singleScene == null) R.string.label_not_set else R.string.scene_name,
                sceneId = singleScene?.id
            )
        }
        // Capabilities are resolved again the same way for the double-press lookup.
        if (device.deviceCapabilities == null) {
            device.initCapabilities()
        }
        val capabilities1 =
            if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            }
        val doublePressCap = capabilities1?.firstOrNull { it is DoublePress }
        if (doublePressCap is DoublePress) {
            val doubleScene = SceneRepository.findScene(device.id, ClickPattern.Double, scenes)
            map[ClickPattern.Double] = PressType(
                title = doubleScene?.info?.name,
                icon = R.drawable.ic_icon_double,
                pattern = R.string.scene_double_click_behavior,
                summary = if (doubleScene == null) R.string.label_not_set else R.string.scene_name,
                sceneId = doubleScene?.id
            )
        }
        // The same resolution is repeated for the long-press lookup.
        if (device.deviceCapabilities == null) {
            device.initCapabilities()
        }
        val capabilities2 =
            if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            }
        val longPressCap = capabilities2?.firstOrNull { it is LongPress }
        if (longPressCap is LongPress) {
            val longScene = SceneRepository.findScene(device.id, ClickPattern.Long, scenes)
            map[ClickPattern.Long] = PressType(
                title = longScene?.info?.name,
                icon = R.drawable.ic_icon_long,
                pattern = R.string.scene_long_click_behavior,
                summary = if (longScene == null) R.string.label_not_set else R.string.scene_name,
                sceneId = longScene?.id
            )
        }
        return map
    }
}

/**
 * The press map's entry under the names buildPressMap fills it with: the assigned scene's name
 * ([title]), the press icon, the press pattern's label ([pattern], PressType's title) and the
 * summary below it ([summary], PressType's action: not set or the scene's name).
 */
private fun PressType(title: String?, icon: Int, pattern: Int, summary: Int, sceneId: String?): PressType =
    PressType(iconRes = icon, titleRes = pattern, actionRes = summary, sceneName = title, sceneId = sceneId)
