/*
 * Serves as a tab row's indicator slot. It takes the entry at the captured selected index from the
 * tab positions and builds a modifier from that position and the tab count. It then draws the
 * indicator with changed flags of 0, ignoring the changed value it receives.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.modifiers.TabIndicatorModifier
import app.ui.widgets.TabComposables
import androidx.compose.material3.TabPosition

// Draws the tab row indicator under the tab at selectedIndex.
class TabIndicatorLambda(
    val selectedIndex: Int,
    val tabCount: Int,
    val style: TabRowState,
    val kind: Int,
) : Function3<List<*>, Composer, Int, Unit> {
    override fun invoke(
        tabPositions: List<*>,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val index = selectedIndex
                // Both branches do the same thing. A selected index outside tabPositions throws
                // here.
                val tabPosition = tabPositions[index] as TabPosition
                TabComposables.tabIndicator(
                    X0.a_2.b(Modifier, TabIndicatorModifier(index, tabCount, 1, tabPosition)), style, composer, 0
                )
            }
            else -> {
                val index = selectedIndex
                val tabPosition = tabPositions[index] as TabPosition
                TabComposables.tabIndicator(
                    X0.a_2.b(Modifier, TabIndicatorModifier(index, tabCount, 1, tabPosition)), style, composer, 0
                )
            }
        }
    }
}
