@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.headers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui2.TextVariant
import app.ui2.TopBarWithTitleAndBack

/**
 * A list's header item body (item scope, composer, changed flags) with a back arrow that calls [onBack], by [kind]:
 * 8 is the activity log sheet's header (ActionHandler's activity log list), titled "Activity log".
 */
class BackHeaderLambda(
    private val onBack: () -> Unit,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {

    override fun invoke(itemScope: Any?, composer: Composer, changed: Int): Any? {
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        invokeComposable(composer) {
            when (kind) {
                8 -> TopBarWithTitleAndBack(
                    title = { TextVariant.Primary.Heading.Text(stringResource(2132017162)) },
                    onBack = onBack,
                )
                else -> throw IllegalArgumentException("BackHeaderLambda kind $kind")
            }
        }
        return Unit
    }
}
