package scenes.util

// The library-copy members of SceneCardUtils (measurement flag reads, Compose typeface creation, media data source,
// Crashlytics settings parsing, font resource loading, list reset, emoji span deletion), kept for reference, not compiled: no app file calls them.

import fonts.FontFamily
import fonts.FontFlags
import fonts.FontWeight
import fonts.TypefaceProvider
import app.work.Observer
import media.DataSink
import span.ProtectedSpan
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.v3_2
import app.emoji.FontLoadResult
import app.core.FeatureFlags
import app.device.AppHelper
import app.device.SettingsParser
import config.ConfigProvider
import config.ResourceLoader
import config.SessionSettings
import settings.RemoteSettings
import settings.SettingsConsumer
import input.TextEditorBatch
import collection.Filterable
import collection.Resettable
import event.EventPayload
import android.content.Context
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import org.json.JSONObject

private class SceneCardUtilsLibraryCopies {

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
    }
}
