@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dashboard4.HomeTabState
import app.ui2.sheetContent
import home.HomeTabController

/** Recomposes a hand-lowered screen with the arguments of its last run; kind 3: the home tab's sheet (app.ui2.sheetContent). */
class RestartLambda(
    private val state: HomeTabState,
    private val controller: HomeTabController,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            3 -> sheetContent(state, controller, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
    }
}
