@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.scenes.trigger.SunsetSunriseListener
import app.scenes.trigger.SunsetTriggerState
import app.ui2.TriggerActionButtons

/**
 * Recomposes a hand-lowered composable with the arguments of its last run; [kind] names the
 * composable: 24, the sunset/sunrise trigger screen's buttons ([TriggerActionButtons]).
 */
class ComposableRestart(
    private val state: Any?,
    private val listener: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            24 -> TriggerActionButtons(state as SunsetTriggerState, listener as SunsetSunriseListener?, composer, updateChangedFlags(changed or 1))
            else -> error("No composable of kind $kind")
        }
    }
}
