/*
 * Holds a kind code and two untyped slots, first and second, whose contents each constructor
 * chooses: context and preferences, preferences and a temperature holder, a map and a handler,
 * parallel int and float arrays, synchronized weak maps, or hex digit tables. The methods cast the
 * slots back to what their constructor stored, so each works only on a helper built the matching
 * way: cancelScheduled expects a StyledResourceHolder in first, launchUri an Intent and optional
 * Bundle, and isLocaleTemperatureUnit the context-and-preferences form.
 */
package app.camera.compat

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import app.device.flow.LocationHelper
import app.preferences.TemperaturePreferenceHolder
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.model.TemperatureUnit
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

class ViewHelper {
    /**
     * Fixed per constructor; the kind-taking constructor branches on it, giving 13 the hex tables
     * and every other value the weak maps.
     */
    val kind: Int
    /**
     * Mutable, unlike second, because cancelScheduled clears it to null.
     */
    @JvmField
    var first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                val digits = "0123456789abcdef".toByteArray()
                // Every byte that is not a hex digit stays -1.
                val decodeTable = ByteArray(128) { -1 }
                this.first = digits
                this.second = decodeTable
                // Reverse lookup: the byte for '7' maps to 7 and the byte for 'c' to 12.
                digits.forEachIndexed { index, digit -> decodeTable[digit.toInt()] = index.toByte() }
                // Upper-case hex letters decode like their lower-case forms.
                for (letter in 'A'..'F') {
                    decodeTable[letter.code] = decodeTable[letter.lowercaseChar().code]
                }
            }
            else -> {
                // Keys are held weakly and access is synchronized, so an entry disappears once its
                // key is otherwise unreachable.
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    constructor(
        context: Context,
        preferences: CorePreferences,
    ) {
        this.kind = 3

        this.first = context
        this.second = preferences
    }

    constructor(
        preferences: CorePreferences,
        temperaturePreferenceHolder: TemperaturePreferenceHolder,
    ) {
        this.kind = 5

        this.first = preferences
        this.second = temperaturePreferenceHolder
    }

    constructor(mainHandler: Handler) {
        this.kind = 16

        this.first = HashMap<Any?, Any?>()
        this.second = mainHandler
    }

    constructor(repository: IntegrationRepository, deviceStateHandler: LocationHelper) {
        this.kind = 4

        this.first = repository
        this.second = deviceStateHandler
    }

    /**
     * positions needs at least as many entries as values, or the copy throws; extra positions are
     * ignored.
     */
    constructor(values: ArrayList<Int>, positions: ArrayList<Float>) : this(2, IntArray(values.size), FloatArray(values.size)) {
        for (i in values.indices) {
            (first as IntArray)[i] = values[i]
            (second as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Values sit at positions 0 and 1; the three-value form adds a middle one at 0.5.
     */
    constructor(i: Int, i2: Int) : this(2, intArrayOf(i, i2), floatArrayOf(0.0f, 1.0f))
    constructor(i: Int, i2: Int, i3: Int) : this(2, intArrayOf(i, i2, i3), floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * Sets the holder's flag before cancelling its future with interruption, then clears first, so
     * a repeat call finds null and does nothing.
     */
    fun cancelScheduled(): Unit {
        (this.first as StyledResourceHolder?)?.let {
            (it.attributes as AtomicBoolean).set(true)
            (it.context as ScheduledFuture<*>).cancel(true)
        }
        first = null
    }

    fun launchUri(context: Context, uri: Uri) {
        (first as Intent).setData(uri)
        context.startActivity(first as Intent, second as Bundle?)
    }

    companion object {
        @JvmStatic
        fun isLocaleTemperatureUnit(helper: ViewHelper): Boolean = with(Locale.getDefault()) {
            val defaultTemperature = (helper.second as CorePreferences).defaultTemperature
            when (defaultTemperature) {
                TemperatureUnit.CELSIUS -> false
                TemperatureUnit.FAHRENHEIT -> true
                else -> (helper.first as Context).resources.getStringArray(2130903042)
                    .contains(toLanguageTag().replace("-", "_"))
            }
        }
    }
}

/** The unit the user picked (null when none), as isLocaleTemperatureUnit reads it from the preferences. */
private val CorePreferences.defaultTemperature: TemperatureUnit?
    get() = getDefaultTemperature()
