@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import app.ui2.showRadioButtonContent
import interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import runtime.Composer
import androidx.compose.runtime.invokeComposable
import ui.Modifier

class TextFieldContentLambda(
    val enabled: Boolean,
    val modifier: Modifier,
    val singleLine: Boolean,
    val textStyle: SurfaceStyle,
    val interactionSource: MutableInteractionSource,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changed argument is not used: the radio button content is composed again with the
     * captured arguments, through the composer it is given.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            showRadioButtonContent(enabled, modifier, singleLine, textStyle, interactionSource, onClick)
        }
    }
}
