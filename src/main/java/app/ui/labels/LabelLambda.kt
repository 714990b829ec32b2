package app.ui.labels

import androidx.compose.runtime.Composer
import app.ui.lambdas2.ComposeVariants

/**
 * A compiled composable body drawing [text] as a row's label in the primary body text; skipped when the changed flags
 * allow it. [kind] 0 is the only kind built (the outlined card's menu row title, OutlinedCardLambda).
 */
class LabelLambda(private val text: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeVariants.primary.body(text, null, null, null, null, composer, 0, 30)
    }
}
