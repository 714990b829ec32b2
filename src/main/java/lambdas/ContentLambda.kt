@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lambdas

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.tokens.LocalAppTypography
import kotlin.math.roundToInt

/**
 * The body of a card drawn from a list, as app.purifier.ui.PurifierModeSelector hands it to its ActionCard
 * (`new ContentLambda(list, 19)`, wrapped by composableLambda): [kind] 19 lists the [items] one per line, each by its
 * text (a CharSequence as it is, a bar by its label, value and end label, anything else by toString). No other kind is created.
 */
class ContentLambda(private val items: List<*>, private val kind: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        when (kind) {
            19 -> invokeComposable(composer) {
                Column {
                    for (item in items) {
                        Text(if (item is app.purifier.ui.BarLabels) "${item.label.resolveComposableIndexed()} ${item.value.roundToInt()} ${item.endLabel.resolveComposableIndexed()}" else item?.toString().orEmpty(), style = LocalAppTypography.current.body.small)
                    }
                }
            }
            else -> throw IllegalArgumentException("ContentLambda kind $kind is not created")
        }
    }
}
