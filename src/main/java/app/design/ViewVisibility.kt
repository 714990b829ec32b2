package app.design

import android.view.View
import app.ui2.hide

/** Hides [view] (gone, so it takes no room), under the name the warning banner's close action calls (ActionLambda kind 8). */
fun hideView(view: View) = view.hide()
