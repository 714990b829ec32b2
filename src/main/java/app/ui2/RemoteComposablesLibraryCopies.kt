package app.ui2

// The library-copy members of RemoteComposables (androidx.core's key-event dispatch compat: the unhandled-key
// tracker before API 28 and the window-callback dispatch), kept for reference, not compiled: nothing in the app calls them.

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import keydispatch.KeyEventComponent
import keydispatch.UnhandledKeyEventTracker
import keydispatch.ViewKeyEvents
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

private class RemoteComposablesLibraryCopies {
    @JvmField
    var actionBarFieldsFetched = false

    @JvmField
    var actionBarOnMenuKeyMethod: Method? = null

    @JvmField
    var dialogFieldsFetched = false

    @JvmField
    var dialogKeyListenerField: Field? = null


    /**
     * Before API 28 this looks up a view that earlier captured the event's key code, using weakly
     * held entries kept in view tags. On API 28 and above it returns false without reading the
     * view.
     */
    fun dispatchKeyEventToAttachedViews(view: View, event: KeyEvent): Boolean {
        var handled = false
        // Before API 28 unhandled key events are routed through the captured-key tracker kept on the view.
        if (Build.VERSION.SDK_INT < 28) {
            var tracker = view.getTag(2131428369) as UnhandledKeyEventTracker?
            var receiver: WeakReference<*>? = null
            // The tracker is created on first use and stored as a tag on the view, so captured
            // keys persist across events.
            if (tracker == null) {
                tracker = UnhandledKeyEventTracker()
                tracker.viewsWithListeners = null
                tracker.capturedKeys = null
                tracker.lastDispatchedEvent = null
                view.setTag(2131428369, tracker)
            }
            val lastEvent = tracker.lastDispatchedEvent
            // The same KeyEvent object reaching here twice is skipped and returns false. The weak
            // reference keeps the tracker from holding the event alive.
            if (lastEvent == null || lastEvent.get() !== event) {
                tracker.lastDispatchedEvent = WeakReference(event)
                if (tracker.capturedKeys == null) {
                    tracker.capturedKeys = SparseArray()
                }
                val capturedKeys = tracker.capturedKeys!!
                // For action 1 the entry for this key code is read and removed in one step. For
                // other actions it is only read and stays in place.
                if (event.action == 1) {
                    val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                    if (indexOfKey >= 0) {
                        receiver = capturedKeys.valueAt(indexOfKey) as WeakReference<*>?
                        capturedKeys.removeAt(indexOfKey)
                    }
                }
                // If nothing was removed above, the entry is read without removing it.
                if (receiver == null) {
                    receiver = capturedKeys.get(event.keyCode) as WeakReference<*>?
                }
                if (receiver != null) {
                    // The target is held weakly. If it has been collected or is detached, no
                    // listener is consulted.
                    val target = receiver.get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val listeners = target.getTag(2131428370) as ArrayList<*>?
                        if (listeners != null) {
                            val last = listeners.size - 1
                            if (last >= 0) {
                                // No registered listener has the expected listener type.
                                listeners[last]!!
                                throw ClassCastException()
                            }
                        }
                    }
                    // Any captured entry marks the event handled, even when its view is gone or
                    // detached.
                    handled = true
                }
            }
        }
        return handled
    }

    /**
     * Below API 28 this repeats the window callback's key dispatch step by step. Order matters:
     * each stage returns true as soon as it consumes the event, so later stages never see it. A
     * null component always returns false, even if a view or window is present.
     */
    fun dispatchKeyEventCompat(
        component: KeyEventComponent?,
        view: View?,
        eventSource: Window.Callback?,
        event: KeyEvent
    ): Boolean {
        var handled = false
        if (component == null) {
            return false
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event)
        }
        if (eventSource is Activity) {
            // User interaction is reported before any handler runs, so it happens even when the
            // event ends up unconsumed.
            eventSource.onUserInteraction()
            val window = eventSource.window
            // The action bar is consulted only when the window has the feature tested here, an
            // action bar exists and the key code matches.
            if (window.hasFeature(8)) {
                val actionBar = eventSource.actionBar
                if (event.keyCode == 82 && actionBar != null) {
                    // The action bar's menu key handler is looked up once by reflection.
                    if (!actionBarFieldsFetched) {
                        try {
                            actionBarOnMenuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (e: NoSuchMethodException) {
                        }
                        actionBarFieldsFetched = true
                    }
                    val method = actionBarOnMenuKeyMethod
                    if (method != null) {
                        try {
                            // A null result or a reflection failure leaves handled false, and
                            // dispatch continues to the window.
                            val result = method.invoke(actionBar, event)
                            if (result != null) {
                                handled = result as Boolean
                            }
                        } catch (e: IllegalAccessException) {
                        } catch (e: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return true
                    }
                }
            }
            // The window's view hierarchy gets the event before any listeners registered on the
            // decor view.
            if (window.superDispatchKeyEvent(event)) {
                return true
            }
            val decorView = window.decorView
            // Listeners attached to the decor view see the event before the activity's own key
            // callbacks.
            return if (ViewKeyEvents.dispatchBeforeCallback(decorView, event)) {
                true
            } else {
                // This is the last stage. KeyEvent.dispatch calls the activity's key callbacks
                // with the decor view's dispatcher state, which tracks down/up pairs and long
                // presses. With no decor view the state is null.
                event.dispatch(eventSource, decorView?.keyDispatcherState, eventSource)
            }
        }
        if (eventSource is Dialog) {
            // The dialog's key listener is read from its private field, fetched once by reflection.
            if (!dialogFieldsFetched) {
                try {
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogKeyListenerField = field
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
                dialogFieldsFetched = true
            }
            val field = dialogKeyListenerField
            val onKeyListener = if (field != null) {
                try {
                    // If the read fails, this is treated as if the dialog had no key listener.
                    field.get(eventSource) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    null
                }
            } else {
                null
            }
            // The dialog's key listener runs first, before the window's view hierarchy and before
            // any decor view listeners.
            if (onKeyListener != null && onKeyListener.onKey(eventSource, event.keyCode, event)) {
                return true
            }
            val window = eventSource.window
            if (window.superDispatchKeyEvent(event)) {
                return true
            }
            val decorView = window.decorView
            return if (ViewKeyEvents.dispatchBeforeCallback(decorView, event)) {
                true
            } else {
                event.dispatch(eventSource, decorView?.keyDispatcherState, eventSource)
            }
        }
        // `&&` binds tighter than `||`. The view's attached listeners are tried first, and the
        // component decides only when there is no view or those listeners do not consume the
        // event.
        return view != null && ViewKeyEvents.dispatchBeforeCallback(view, event) ||
            component.superDispatchKeyEvent(event)
    }
}
