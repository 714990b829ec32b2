@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import app.ui2.showRadioButtonContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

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
     * The changed argument is not used. The captured changedFlags, with bit 1 set, go through
     * updateChangedFlags and are passed on instead.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        showRadioButtonContent(
            enabled, modifier, singleLine, textStyle, interactionSource, onClick, composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
