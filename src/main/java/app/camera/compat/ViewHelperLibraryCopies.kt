// The library-copy members of ViewHelper, kept for reference, not compiled (outside the build).
// They copy Material, AppCompat, core-view, Compose, CameraX, GMS and Crashlytics code under another build's shrunk names; the libraries run their own.
package app.camera.compat

import A4.J_2
import B7.c_2
import C4.g_2
import K0.f0_2
import U3.i_2
import androidx.compose.ui.node.a_2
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

private class ViewHelperLibraryCopies : p_2 {

    constructor(surface: a_2) {
        this.kind = 6
        this.first = surface
        this.second = q_2.L(null, T_2.e0)
    }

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
}
