@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.scenes.trigger

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import app.ui2.AppTopBar

/**
 * The sunset/sunrise trigger screen's top bar content (app.ui2.TriggerScreensKt.TriggerActionButtons hands it to the
 * screen's TopBar), a compiled composable body over the bar's box scope (scope, composer, changed). Kind 0, its one
 * call site: the title of a new or an existing trigger (SunsetTriggerTopBar) and the back button of
 * [BackNavigationInvoker] (the listener's onBack); saving and deleting are the screen's bottom buttons.
 */
class SunsetTriggerContent(
    private val state: SunsetTriggerState,
    private val listener: SunsetSunriseListener?,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> invokeComposable(composer) {
                AppTopBar(
                    title = { if (state.editing) EditTriggerTopBarTitle(state) else TriggerTopBarTitle(state) },
                    leftContent = { BackNavigationInvoker(listener, 0).invoke(currentComposer, 0) },
                )
            }
            else -> throw IllegalArgumentException("No sunset trigger content of kind $kind")
        }
    }
}
