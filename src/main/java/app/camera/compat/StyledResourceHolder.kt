/*
 * Keeps three untyped slots whose meaning depends on the constructor used, and each method casts
 * them back to the types its own form stored: a context with a TypedArray for reading styled
 * attributes, a runnable-based value stack, a bound set of views, or owners used to build streams.
 * A method called on an instance built by another form throws at its cast. The styled form comes
 * from obtain, is read through getColorStateList and must then be released with recycle2.
 */
package app.camera.compat

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.collections.Placeholder
import app.compat.ContextHelper
import app.dispatch.WorkerPools
import app.flow.FilteringStream
import app.flow.SharedState
import app.flow.StartPolicy
import app.flow.Stream
import app.flow.Streams
import app.scope.AppScopes
import app.session.SessionRepository
import app.transform.TransformedStream
import androidx.camera.core.Logger
import app.ui2.RadioOption
import app.updates.UpdateStep
import com.selravik.system2.IkeaApplication
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref

class StyledResourceHolder {
    /**
     * Owner, Context, root view or runnable, depending on the constructor.
     */
    @JvmField
    var first: Any? = null

    /**
     * TypedArray, history list, second view or source owner, depending on the constructor.
     */
    @JvmField
    var second: Any? = null

    /**
     * Current stack value, third view or scope owner, depending on the constructor.
     */
    @JvmField
    var third: Any? = null

    /** The first slot, under the name the (context, attributes) form gives it; callers that stored an owner there read it so. */
    val context: Any? get() = first

    /** The second slot, under the name the (context, attributes) form gives it; view bindings keep their second view there. */
    val attributes: Any? get() = second

    /**
     * The group is not stored, so only the three views fill the slots.
     */
    constructor(group: ViewGroup, view: View, view1: TextView, view2: TextView) {
        first = view
        second = view1
        third = view2
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stack form, the only one that supports push, current and pop; the current value starts as
     * the empty HashMap, not null.
     */
    constructor(runnable: Runnable) {
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = runnable
    }

    constructor(context: Context, attributes: TypedArray) {
        first = context
        second = attributes
    }

    constructor()

    /**
     * Saves the current value before replacing it, so the list holds every earlier value in order;
     * e.g. after push(a) on a fresh stack, the list is [the initial map] and current() is a.
     */
    fun push(value: Any?) {
        (second as MutableList<Any?>).add(third)
        third = value
    }

    fun current(): Any? {
        return third
    }

    /**
     * Restores the most recently saved value; popping more times than pushing throws, so the
     * initial map can be restored but not passed.
     */
    fun pop() {
        val stack = second as MutableList<Any?>
        if (stack.isEmpty()) {
            throw IllegalStateException("empty stack")
        }
        third = stack.removeAt(stack.size - 1)
    }

    /**
     * Prefers the attribute's resource id resolved through ContextHelper with the stored context;
     * an absent attribute, an id of 0 or a null result falls back to the TypedArray's own lookup,
     * which can still return null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextHelper.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }

        return attributes.getColorStateList(index)
    }

    fun observeChanges(): Stream {
        // latest starts as the placeholder and is shared by the update step and the first filter,
        // so both work on the same last value.
        val latest = Ref.ObjectRef<Any?>()
        latest.element = Placeholder.INSTANCE
        val source = (second as SessionRepository).state
        val step = UpdateStep(latest, this, null)
        val transformed = TransformedStream(29, source, step)
        val filtered = FilteringStream(1, transformed, latest)
        // The chain is then filtered against this holder, moved to the background pool and
        // buffered.
        return Streams.withBuffer(Streams.onDispatcher(FilteringStream(2, filtered, this), WorkerPools.background), -1)
    }

    fun notificationState(): SharedState {
        val application = second as IkeaApplication
        return Streams.share(
            TransformedStream(23, application.appState, this),
            (third as AppScopes).scope,
            StartPolicy.eager,
            Build.VERSION.SDK_INT < 33 ||
                ContextHelper.checkSelfPermission(first as Application, "android.permission.POST_NOTIFICATIONS") == 0
        )
    }

    /**
     * After this call the TypedArray must not be read, so getColorStateList cannot follow it.
     */
    fun recycle2() {
        (second as TypedArray).recycle()
    }

    /** The bound layout's root view (bind: the lights-explained help screen). */
    val root: View get() = first as View

    /** The container the help screen's rows are added to (bind). */
    val descriptionsContainer: ViewGroup get() = second as ViewGroup

    /** The help screen's link back to fixing connection issues (bind). */
    val fixConnectionIssuesHeading: View get() = third as View

    companion object {
        /** Binds the lights-explained help screen's views (R.layout.fragment_lights_explained_info), as LightsExplainedInfoFragment does. */
        @JvmStatic
        fun bind(view: View): StyledResourceHolder = StyledResourceHolder(
            view,
            view.findViewById<ViewGroup>(com.selravik.system2.R.id.descriptions_container),
            view.findViewById<View>(com.selravik.system2.R.id.fix_connection_issues_heading),
        )

        /**
         * One static instance seen by every caller; null until assigned.
         */
        @JvmField
        var sharedInstance: StyledResourceHolder? = null

        @JvmStatic
        fun obtain(context: Context, attrs: AttributeSet?, attrsRes: IntArray, defStyleAttr: Int): StyledResourceHolder {
            // Passes 0 as the default style resource, so only attrs and defStyleAttr supply values
            // beyond the theme; the result must later be released with recycle2.
            val styledAttributes = context.obtainStyledAttributes(attrs, attrsRes, defStyleAttr, 0)
            return StyledResourceHolder(context, styledAttributes)
        }
    }
}
