package views

import android.view.View
import androidx.core.graphics.Insets
import common.doOnApplyInsets

/** Runs [block] with the system bar insets each time window insets reach this view ([doOnApplyInsets]). */
fun View.setInsetsListener(block: (Insets) -> Unit) = doOnApplyInsets(block)
