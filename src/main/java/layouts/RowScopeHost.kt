@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layouts

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/**
 * The row scope of a row the lowered screens lay out by hand (OnboardingComposableLambda kind 5's time row):
 * RowScope's modifiers in the call form they use.
 */
object RowScopeHost {
    /** [modifier] taking [weight] of the row's remaining width (RowScope.weight, filling it). */
    fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}
