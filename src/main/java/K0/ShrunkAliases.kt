@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package K0

/**
 * The remembered holder of a composition's coroutine scope (what rememberCoroutineScope remembers;
 * m0.c_2.j builds it), under its shrunk name. Its scope is read as `.A` (app.ui2.ShrunkComposeReads).
 */
internal typealias x_2 = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

/** androidx.compose.runtime.MutableFloatState under its shrunk name (the slider thumb's value, app.battery.actions.sliderThumb). */
typealias b0_2 = androidx.compose.runtime.MutableFloatState
