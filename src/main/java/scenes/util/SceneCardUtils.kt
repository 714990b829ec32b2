package scenes.util

import com.selravik.system2.R
import androidx.compose.ui.text.font.FontFamily
import fonts.FontFlags
import fonts.FontWeight
import fonts.TypefaceProvider

import app.work.Observer

import media.DataSink

import span.ProtectedSpan

import app.ui2.hasOnlyAppTrigger
import app.ui2.hasRemoteTrigger
import app.ui2.hasSunsetSunriseTrigger
import app.ui2.hasTimeTrigger

import com.google.android.gms.tasks.TaskCompletionSource

import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.v3_2
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.DoublePress
import com.selravik.system2.legacy_core.model.capabilities.LongPress
import com.selravik.system2.legacy_core.model.capabilities.SinglePress

import app.emoji.FontLoadResult

import app.core.FeatureFlags

import threadnetwork.ThreadParcels
import app.multi.RequestCallback
import app.multi.ThreadNetworkClient
import app.multi.ThreadNetworkStub

import app.device.AppHelper
import app.device.SettingsParser

import config.ConfigProvider
import config.ResourceLoader
import config.SessionSettings

import settings.RemoteSettings
import settings.SettingsConsumer

import lookup.SceneRepository

import pressType.PressType

import input.TextEditorBatch

import collection.Filterable
import collection.Resettable

import client.CallbackRequest

import handler.ResultHandler

import event.EventPayload

import android.content.Context
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection

import org.json.JSONObject

class SceneCardUtils(val kind: Int) : ConfigProvider, SettingsConsumer, TypefaceProvider, Observer, Filterable, DataSink, Resettable, ResultHandler, SettingsParser {

    constructor(source: Any?, kind: Int) : this(kind)

    override fun onEvent(payload: EventPayload) = Unit

    /**
     * The returned type depends on kind: Int for 20, 21 and 26; Long for 22–24 and 27; String for
     * 25 and any other kind; Boolean for 28. Callers must cast accordingly.
     */
    override fun getFlagValue(): Any? {
        return when (kind) {
            20 -> {
                P2_2.X.get()
                (R2_2.T.a() as Long).toInt()
            }
            21 -> {
                P2_2.X.get()
                (R2_2.n.a() as Long).toInt()
            }
            22 -> {
                P2_2.X.get()
                R2_2.K.a() as Long
            }
            23 -> {
                P2_2.X.get()
                R2_2.A.a() as Long
            }
            24 -> {
                P2_2.X.get()
                R2_2.S.a() as Long
            }
            25 -> {
                Q3_2.X.get()
                S3_2.f.a() as String
            }
            26 -> {
                P2_2.X.get()
                (R2_2.o.a() as Long).toInt()
            }
            27 -> {
                P2_2.X.get()
                R2_2.H.a() as Long
            }
            28 -> {
                t3_2.X.get()
                v3_2.a.a() as Boolean
            }
            else -> {
                P2_2.X.get()
                R2_2.E.a() as String
            }
        }
    }

    override fun accept(o: Any, o1: Any) {
        val request = o as ThreadNetworkClient
        val emitter = o1 as TaskCompletionSource<*>
        val callback = RequestCallback(2, emitter)
        val stub = request.service as ThreadNetworkStub
        val data = Parcel.obtain()
        // The token has to match the service descriptor, and it must be written before the
        // callback.
        data.writeInterfaceToken("com.google.android.gms.threadnetwork.internal.IThreadNetworkService")
        ThreadParcels.writeBinder(data, callback)
        // Transaction code 4 selects the service method; the reply comes back through the
        // callback's emitter.
        stub.transact(data, 4)
    }

    override fun createDefaultTypeface(
        weight: FontWeight,
        flags: Int
    ): Typeface? = createTypeface(null, weight, flags)

    override fun createSansSerifTypeface(
        family: FontFamily,
        weight: FontWeight,
        flags: Int
    ): Typeface = createTypeface("sans-serif", weight, flags)!!

    override fun setDataSource(retriever: MediaMetadataRetriever, o: Any?) {
        // o must be a ParcelFileDescriptor; any other type throws ClassCastException.
        retriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    override fun parseSettings(remoteSettings: AppHelper, obj: JSONObject): RemoteSettings {
        obj.optInt("settings_version", 0)
        val cacheDuration = obj.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = obj.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            obj.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings =
            if (obj.has("session")) {
                val session = obj.getJSONObject("session")
                SessionSettings(
                    session.optInt("max_custom_exception_events", 8),
                    false
                )
            } else {
                // With no session object, an empty object is read, so max_custom_exception_events
                // falls back to 8.
                SessionSettings(
                    JSONObject().optInt("max_custom_exception_events", 8),
                    false
                )
            }
        // Unlike the other keys, features is required; getJSONObject throws JSONException when it
        // is absent.
        val features = obj.getJSONObject("features")
        val featureFlags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        val expiresAt =
            if (obj.has("expires_at")) {
                obj.optLong("expires_at")
            } else {
                // Without expires_at, the settings expire cacheDuration seconds from now: the
                // default 3600 gives now + 3,600,000 ms.
                System.currentTimeMillis() + cacheDuration * 1000L
            }
        return RemoteSettings(
            expiresAt,
            sessionSettings,
            featureFlags,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun resolveFontResource(
        context: Context,
        name: String?,
        resourceLoader: ResourceLoader?
    ): FontLoadResult {
        val result = FontLoadResult()
        // resourceLoader must not be null; the assertion throws otherwise.
        result.resourceResult = resourceLoader!!.loadFontResource(context, name, true)
        // A non-zero resource result wins with status 1; the asset is tried only when that fails,
        // and a non-zero asset result gives -1. Otherwise the status keeps FontLoadResult's
        // default.
        if (result.resourceResult != 0) {
            result.status = 1
        } else {
            result.assetResult = resourceLoader.loadFontAsset(context, name)
            if (result.assetResult != 0) {
                result.status = -1
            }
        }
        return result
    }

    /**
     * o must be a mutable list; it is emptied in place.
     */
    override fun clearList(o: Any?) {
        (o as MutableList<*>).clear()
    }

    companion object {
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, flags: Int): Typeface? {
            // Typeface.DEFAULT is reused only for flags 0, regular weight and no family name;
            // anything else builds a new typeface.
            return if ((!FontFlags.isEqual(flags, 0)) || weight != FontWeight.Regular || (name != null && name.length != 0)) {
                // Flags equal to 1 request italic; the weight is taken from FontWeight.
                Typeface.create(
                    name?.let { Typeface.create(it, 0) } ?: Typeface.DEFAULT,
                    weight.weight, FontFlags.isEqual(flags, 1)
                )
            } else {
                Typeface.DEFAULT
            }
        }
        @JvmStatic
        fun deleteSpannedRange(
            batch: TextEditorBatch,
            editable: Editable?,
            start: Int,
            end: Int,
            originallyCodePoints: Boolean
        ): Boolean {
            @Suppress("NAME_SHADOWING")
            val editable = editable ?: return false
            if (start < 0 || end < 0) return false

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; a missing or ranged selection is left for the
            // caller.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            // In this mode, start and end count code points, so a surrogate pair counts as one and
            // is never split.
            if (originallyCodePoints) {
                // Walk back the given number of code points; -1 marks a broken surrogate pair
                var remainingBefore = maxOf(start, 0)
                var newStart = -1
                // newStart stays -1, and the call returns false, when the cursor is past the text.
                if (selectionStart >= 0 && editable.length >= selectionStart && remainingBefore >= 0) {
                    var index = selectionStart
                    var pendingLowSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            newStart = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Running out of text clamps to 0, unless it stopped between a low
                            // surrogate and its missing high half.
                            if (!pendingLowSurrogate) newStart = 0
                            break
                        }
                        val ch = editable[index]
                        // Pairs are read backwards: a low surrogate must be preceded by a high
                        // one, e.g. "a😀" with the cursor at 3 and start 1 gives newStart 1.
                        if (pendingLowSurrogate) {
                            if (!Character.isHighSurrogate(ch)) break
                            remainingBefore--
                            pendingLowSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(ch)) {
                            remainingBefore--
                            continue
                        }
                        // A lone high surrogate before the cursor is a broken pair, so newStart
                        // stays -1.
                        if (Character.isHighSurrogate(ch)) break
                        pendingLowSurrogate = true
                    }
                }
                selectionStart = newStart

                // Walk forward the given number of code points; -1 marks a broken surrogate pair
                var remainingAfter = maxOf(end, 0)
                val textLength = editable.length
                var newEnd = -1
                if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                    var index = selectionEnd
                    var pendingHighSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            newEnd = index
                            break
                        }
                        if (index >= textLength) {
                            // Running past the end clamps to the text length, unless a high
                            // surrogate is still waiting for its low half.
                            if (!pendingHighSurrogate) newEnd = textLength
                            break
                        }
                        val ch = editable[index]
                        if (pendingHighSurrogate) {
                            if (!Character.isLowSurrogate(ch)) break
                            remainingAfter--
                            index++
                            pendingHighSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(ch)) {
                            remainingAfter--
                            index++
                            continue
                        }
                        // A lone low surrogate after the cursor is a broken pair, so newEnd stays
                        // -1.
                        if (Character.isLowSurrogate(ch)) break
                        index++
                        pendingHighSurrogate = true
                    }
                }
                selectionEnd = newEnd
                if (selectionStart == -1 || selectionEnd == -1) return false
            } else {
                // In this mode, counts are chars, clamped to the text: a cursor at 5 with start 10
                // gives 0.
                selectionStart = maxOf(selectionStart - start, 0)
                selectionEnd = minOf(selectionEnd + end, editable.length)
            }
            // Any protected span overlapping the range makes the whole span part of the deletion;
            // with none, nothing is deleted.
            val spans = editable.getSpans(selectionStart, selectionEnd, ProtectedSpan::class.java)
            if (spans == null || spans.isEmpty()) return false

            var newSelectionStart = selectionStart
            var newSelectionEnd = selectionEnd

            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)

                newSelectionStart = minOf(spanStart, newSelectionStart)
                newSelectionEnd = maxOf(spanEnd, newSelectionEnd)
            }

            // Span bounds are clamped again so the delete never leaves the editable.
            selectionStart = maxOf(newSelectionStart, 0)
            selectionEnd = minOf(newSelectionEnd, editable.length)

            // The batch wraps the delete so it is applied as a single edit.
            batch.beginBatchEdit()
            editable.delete(selectionStart, selectionEnd)
            batch.endBatchEdit()
            return true
        }
        @JvmStatic
        fun filterScenesByType(scenes: List<SceneCard>, filter: SceneFilter): List<SceneCard> {
            return when (filter) {
                // Cards without a scene never match a filter; unknown filters return the list
                // unchanged.
                SceneFilter.APP_ONLY      -> scenes.filter { it.scene?.hasOnlyAppTrigger() == true }
                SceneFilter.BUTTON        -> scenes.filter { it.scene?.hasRemoteTrigger() == true }
                SceneFilter.TIME          -> scenes.filter { it.scene?.hasTimeTrigger() == true }
                SceneFilter.SUN           -> scenes.filter { it.scene?.hasSunsetSunriseTrigger() == true }
                else                      -> scenes
            }
        }
    }

    fun buildPressMap(
        scenes: List<SceneDTO>,
        device: Device,
    ): LinkedHashMap<ClickPattern, PressType> {
        // Insertion order gives Single, Double, Long, so callers iterating the map get that order.
        val map = LinkedHashMap<ClickPattern, PressType>()
        if (device.deviceCapabilities == null) {
            device.initCapabilities()
        }
        // A device in a set uses the set's capabilities when they exist, and its own otherwise.
        val capabilities =
            if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            }
        val singlePressCap = capabilities?.firstOrNull { it is SinglePress }
        if (singlePressCap is SinglePress) {
            val singleScene = SceneRepository.findScene(device.id, ClickPattern.Single, scenes)
            // Entries are added only for supported presses; an unassigned press still gets an
            // entry, with the not-set label and a null sceneId.
            map[ClickPattern.Single] = PressType(
                title = singleScene?.info?.name,
                icon = R.drawable.ic_icon_single,
                pattern = R.string.scene_single_click_behavior,
                summary = if (singleScene == null) R.string.label_not_set else R.string.scene_name,
                sceneId = singleScene?.id
            )
        }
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
