package La

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

/**
 * A screen's top bar in the compiled composable-lambda form (composer, changed): [kind] 0 the
 * device-set editor's bar, a back button that pops the back stack.
 */
class I_2(
    private val kind: Int,
    private val navController: NavController,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> widgets.TopBars.backTopBar({ navController.popBackStack() }, composer, 0)
            else -> error("No top bar of kind $kind")
        }
    }
}
