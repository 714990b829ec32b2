package app.camera.compat

import A4.J_2
import B7.c_2
import C4.g_2
import androidx.compose.runtime.structuralEqualityPolicy
import K0.f0_2
import androidx.compose.runtime.mutableStateOf
import U3.i_2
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
import androidx.compose.ui.node.a_2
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
import k0.u_2
import l.o_2
import l.x_2
import metadata.lookup.h0_2
import t6.k_2
import y.s_2
import y2.B_2
import y2.O
import y2.p_2
import y2.v0_2

/**
 * The meaning of first and second depends on kind, which each constructor fixes. Methods cast
 * first and second to the types their own kind stores, so calling one on a helper of another kind
 * throws ClassCastException.
 */
class ViewHelper : p_2 {
    val kind: Int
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
                // Kind 13 keeps the lower-case hex digits in first and a 128-entry decode table in
                // second. Every byte that is not a hex digit stays -1. For example, '7' decodes to
                // 7 and 'c' to 12.
                val digits = "0123456789abcdef".toByteArray()
                val decodeTable = ByteArray(128) { -1 }
                this.first = digits
                this.second = decodeTable
                digits.forEachIndexed { index, digit -> decodeTable[digit.toInt()] = index.toByte() }
                // Upper-case hex letters decode like their lower-case forms.
                for (letter in 'A'..'F') {
                    decodeTable[letter.code] = decodeTable[letter.lowercaseChar().code]
                }
            }
            else -> {
                // Weak keys let an entry drop out once its key is unreferenced elsewhere.
                // notifyResults locks on these synchronized wrappers while copying them.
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

    constructor(surface: a_2) {
        this.kind = 6
        this.first = surface
        this.second = mutableStateOf(null, structuralEqualityPolicy())
    }

    /**
     * values[i] is paired with positions[i]. If positions is shorter than values, this throws
     * IndexOutOfBoundsException, and any extra positions are ignored.
     */
    constructor(values: ArrayList<Int>, positions: ArrayList<Float>) : this(2, IntArray(values.size), FloatArray(values.size)) {
        for (i in values.indices) {
            (first as IntArray)[i] = values[i]
            (second as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two values sit at 0.0 and 1.0, and the three-value form puts the middle one at 0.5.
     */
    constructor(i: Int, i2: Int) : this(2, intArrayOf(i, i2), floatArrayOf(0.0f, 1.0f))
    constructor(i: Int, i2: Int, i3: Int) : this(2, intArrayOf(i, i2, i3), floatArrayOf(0.0f, 0.5f, 1.0f))

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 15
        this.first = o2.e.c(bounds.lowerBound)
        this.second = o2.e.c(bounds.upperBound)
    }

    constructor(source: s_2) {
        this.kind = 14
        this.second = source
        this.first = null
    }

    constructor(delegate: x_2, callbackWrapper: i_2) {
        this.kind = 1
        this.second = delegate
        this.first = callbackWrapper
    }

    /**
     * The flag is set and the future cancelled with interruption. Clearing first afterwards makes
     * a repeated call do nothing.
     */
    fun cancelScheduled(): Unit {
        (this.first as StyledResourceHolder?)?.let {
            (it.attributes as AtomicBoolean).set(true)
            (it.context as ScheduledFuture<*>).cancel(true)
        }
        first = null
    }

    fun createCrashMarker(): Unit {
        val fileName = this.first as String
        // An IOException is only logged, so the marker is simply missing. createNewFile leaves an
        // existing file as it is.
        try {
            val fileStore = (second as c_2)
            File(fileStore.b as File, fileName).createNewFile()
        } catch (ex: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $fileName", ex)
        }
    }

    /**
     * Padding is rebuilt from the stored base values each time, so repeated inset dispatches do
     * not add up. For example, a start of 16 plus a left inset of 24 gives a paddingLeft of 40 in
     * LTR.
     */
    override fun d(view: View, windowInsets: v0_2): v0_2 {
        val padding = second as g_2
        val start: Int = padding.a
        val listener = this.first as J_2
        val impl = windowInsets.a
        val systemInsets = impl.f(7)
        val gestureInsets = impl.f(32)
        val bottomSheetBehavior: BottomSheetBehavior<*> = listener.c as BottomSheetBehavior<*>
        bottomSheetBehavior.w = systemInsets.b
        val isRtl: Boolean = k_2.f(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft: Int = view.paddingLeft
        var paddingRight: Int = view.paddingRight
        val updateBottomPadding = bottomSheetBehavior.o
        if (updateBottomPadding) {
            val insetBottom = windowInsets.a()
            bottomSheetBehavior.v = insetBottom
            paddingBottom = insetBottom + padding.c
        }
        if (bottomSheetBehavior.p) {
            // In RTL the left edge is the end side, so it takes padding.b instead of start.
            paddingLeft = (if (isRtl) padding.b else start) + systemInsets.a
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (if (!isRtl) padding.b else start) + systemInsets.c
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (bottomSheetBehavior.s && layoutParams.leftMargin != systemInsets.a) {
            layoutParams.leftMargin = systemInsets.a
            changed = true
        }
        if (bottomSheetBehavior.t && layoutParams.rightMargin != systemInsets.c) {
            layoutParams.rightMargin = systemInsets.c
            changed = true
        }
        if (bottomSheetBehavior.u && layoutParams.topMargin != systemInsets.b) {
            layoutParams.topMargin = systemInsets.b
            changed = true
        }
        // Reassigning layoutParams requests a layout, so this only happens when a margin actually
        // changed.
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val updateGestureInsets = listener.b
        if (updateGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.d
        }
        // O() runs only when the bottom inset or the gesture inset was written above.
        if (updateBottomPadding || updateGestureInsets) {
            bottomSheetBehavior.O()
        }
        return windowInsets
    }

    fun launchUri(context: Context, uri: Uri) {
        (first as Intent).setData(uri)
        context.startActivity(first as Intent, second as Bundle?)
    }

    fun getMeasurePolicyOrThrow(): q1.J_2 =
        (second as f0_2<*>).value as q1.J_2? ?: throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")

    override fun toString(): String =
        if (kind == 15) {
            "Bounds{lower=${first as o2.e} upper=${second as o2.e}}"
        } else {
            super.toString()
        }

    fun finishActionMode(actionMode: h0_2) {
        val frameworkActionMode = (first as i_2).v(actionMode)
        ((first as i_2).X as ActionMode.Callback).onDestroyActionMode(frameworkActionMode)
        (second as x_2).let {
            if (it.w0 != null) {
                it.l0.decorView.removeCallbacks(it.x0)
            }
            if (it.v0 != null) {
                // Any earlier animator in y0 gets b() before y0 is replaced by the new fade to 0.
                if (it.y0 != null) {
                    it.y0!!.b()
                }
                val fadeAnimator = O.a(it.v0)
                fadeAnimator.a(0.0f)
                it.y0 = fadeAnimator
                fadeAnimator.d(o_2(this, 2))
            }
            it.u0 = null
            val decorGroup = it.A0
            val currentState = O.a
            B_2.c(decorGroup)
            it.H()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun prepareActionMode(actionMode: h0_2, menu: q.k_2): Boolean {
        val decorGroup = (second as x_2).A0
        val currentState = O.a
        B_2.c(decorGroup)
        val frameworkActionMode = (first as i_2).v(actionMode)
        val menuCache = (first as i_2).e0 as u_2<Any?, Any?>
        // Wrappers are cached per menu, so repeated prepare calls give the callback the same
        // wrapper object.
        var menuWrapper = menuCache[menu] as Menu?
        if (menuWrapper == null) {
            menuWrapper = q.z_2((first as i_2).Y as Context, menu)
            menuCache.put(menu, menuWrapper)
        }
        return ((first as i_2).X as ActionMode.Callback).onPrepareActionMode(frameworkActionMode, menuWrapper)
    }

    fun notifyResults(success: Boolean, status: Status): Unit {
        // Each map is copied under its own lock and iterated outside it. Concurrent edits to the
        // maps therefore cannot cause a ConcurrentModificationException during iteration.
        val listeners = synchronized(first as Map<*, *>) {
            HashMap<Any?, Any?>(first as Map<*, *>)
        }
        val tasks = synchronized(second as Map<*, *>) {
            HashMap<Any?, Any?>(second as Map<*, *>)
        }
        for ((_, value) in listeners) {
            if (success || value as Boolean) {
                // Notifying these keys always fails with a cast error.
                throw ClassCastException()
            }
        }

        for ((key, value) in tasks) {
            // An entry fires when success is true or when its stored Boolean is true.
            if (success || value as Boolean) {
                (key as b6.j<*>).c(r5.d_2(status))
            }
        }
    }

    companion object {
        @JvmStatic
        fun isLocaleTemperatureUnit(helper: ViewHelper): Boolean = with(Locale.getDefault()) {
            // An explicit Celsius or Fahrenheit setting wins. Otherwise the locale tag, with '-'
            // turned into '_' (en-US becomes en_US), is looked up in a string-array resource.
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
