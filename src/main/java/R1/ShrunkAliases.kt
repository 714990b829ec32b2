package R1

/**
 * g_2: a one-argument observer lambda that the shrinker placed in this package (androidx.compose.ui.window's shrunk
 * name); FunctionAdapter's kind 9 hands each LiveData value to it.
 */
typealias g_2 = (Any?) -> Unit

/** androidx.compose.ui.window.DialogProperties (the dialog widget's properties: DisplayLambda kind 5). */
typealias o_2 = androidx.compose.ui.window.DialogProperties
