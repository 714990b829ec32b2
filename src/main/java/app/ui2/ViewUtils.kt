package app.ui2

import android.view.View

/** The view helpers of ViewUtilsKt as static calls, for callers that name them through an object. */
object ViewUtils {
    /** Hides [view] ([View.GONE]) unless it is already gone. */
    @JvmStatic
    fun hide(view: View) = view.hide()
}
