package app.ui.modifiers

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The modifier factory of a tab row's indicator (TabIndicatorLambda, kind 1: the only kind its sites build): places
 * the indicator under the selected tab ([tabPosition], the [index]th of [count]) and moves it there when the selection
 * changes, as [TabRowDefaults]' tabIndicatorOffset does.
 */
class TabIndicatorModifier(
    val index: Int,
    val count: Int,
    val kind: Int,
    val tabPosition: TabPosition,
) : Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("DEPRECATION")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(tabPosition) }
}
