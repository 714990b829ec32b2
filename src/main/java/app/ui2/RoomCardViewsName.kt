package app.ui2

import android.view.View
import android.widget.ImageView

// RoomCardViews is the JVM name of RoomCardViews.kt's file facade; Kotlin can't name a facade, so its Kotlin callers
// (app.devices.onboarding.ScreenActionFunction: `RoomCardViews.fadeOut(view)`) get the name as an alias of an object
// holding the facade's steps in the form they call them. A typealias makes no JVM class, so the two don't clash.

typealias RoomCardViews = RoomCardViewsCalls

/** RoomCardViews.kt's view steps as its Kotlin callers call them. */
object RoomCardViewsCalls {
    /** [fadeOut] of [view]: an image as RoomCardViews.kt fades it, any other view by its alpha over the same 300 ms. */
    fun fadeOut(view: View) {
        if (view is ImageView) app.ui2.fadeOut(view) else view.animate().alpha(0f).setDuration(300L)
    }

    /** [fadeIn] of [view]: an image as RoomCardViews.kt fades it, any other view by its alpha over the same 300 ms. */
    fun fadeIn(view: View) {
        if (view is ImageView) app.ui2.fadeIn(view) else view.animate().alpha(1f).setDuration(300L)
    }
}
