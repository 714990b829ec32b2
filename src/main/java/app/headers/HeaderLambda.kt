@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.headers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.devices.select.PickerHeaderState
import app.ui2.TextVariant

/**
 * A top bar's title body (composer, changed flags) drawn from a header state, by [kind]: 4 is the picker's header
 * (app.devices.onboarding.ScreenLambda kind 8), its title as the screens' headings.
 */
class HeaderLambda(
    private val header: PickerHeaderState,
    private val kind: Int,
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, changed: Int): Any? {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            4 -> invokeComposable(composer) { TextVariant.Primary.Heading.Text(header.title) }
            else -> throw IllegalArgumentException("HeaderLambda: no header of kind $kind")
        }
        return Unit
    }
}
