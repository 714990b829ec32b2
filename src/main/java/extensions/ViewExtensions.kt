package extensions

import android.view.View
import androidx.core.graphics.Insets
import app.ui2.hide as hideView
import common.doOnApplyInsets

// View helpers under the names the music session screen imports (SessionFragment).

/** Hides the view (app.ui2's hide). */
fun View.hide() = hideView()

/** Runs [block] with the system bar insets each time window insets reach this view (common.doOnApplyInsets). */
fun View.setInsetsListener(block: (Insets) -> Unit) = doOnApplyInsets(block)
