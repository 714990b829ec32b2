/*
 * Two-argument composable lambda that draws the captured text through BasicText with the label
 * style's description style; both kind branches run the same steps. It skips when the changed bits
 * show nothing new and the composer is skipping, and draws nothing for null or blank text such as
 * "  ".
 */
package app.ui.components

import app.ui.layout.BasicText
import kotlin.jvm.internal.Lambda
import runtime.Composer

class TextLabelLambda(
    val text: String?,
    val labelStyle: ListViewItemColors,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = when(kind) {
        0 -> {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (text != null && !text.isBlank()) {
                    BasicText(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle.description, composer, 0, 0, 65534,
                    )
                }
            }
            Unit
        }
        else -> {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (text != null && !text.isBlank()) {
                    BasicText(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle.description, composer, 0, 0, 65534,
                    )
                }
            }
            Unit
        }
    }
}
