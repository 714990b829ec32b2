package ui

import android.view.View
import common.doOnApplyInsets

/** Hands the system bar insets that reach [view] to [callback], a callback in the compiled (Any?) -> Any? form. */
fun setInsetsListener(view: View, callback: (Any?) -> Any?) = view.doOnApplyInsets { callback(it) }
