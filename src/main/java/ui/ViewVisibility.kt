package ui

import android.view.View
import app.ui2.hide as hideView
import app.ui2.show as showView

/** Takes this view out of the layout (GONE), as app.ui2's hide. */
fun View.hide() = hideView()

/** Shows this view (VISIBLE), as app.ui2's show. */
fun View.show() = showView()
