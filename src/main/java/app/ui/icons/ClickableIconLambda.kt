@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.icons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui2.BackButton

/**
 * A compiled composable body drawing a clickable icon that calls [onClick]. [kind] 8 is the only kind built: the app
 * bar's navigation icon, the back arrow (app.ui.compose7.ScaffoldLambda's leading action).
 */
class ClickableIconLambda(private val onClick: () -> Unit, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) { BackButton(onClick) }
    }
}
