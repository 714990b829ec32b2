@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.IconStyle
import androidx.compose.runtime.Composable
import app.content.ContentState
import app.content.ContentViewModel

/** SwitchComposables.kt's switch for the hand-lowered rows that pass the composer themselves. */
object SwitchComposables {

    /**
     * Kit's [Switch] ([checked], its [variant] colours; a change calls [onCheckedChange]); composed again as a whole.
     * Bit 2 of [defaults] leaves [enabled] at Switch's default, true (the lowered rows then pass false in its place).
     */
    @JvmStatic
    fun Switch(
        checked: Boolean,
        modifier: Modifier,
        enabled: Boolean,
        variant: IconStyle,
        interactionSource: MutableInteractionSource?,
        onCheckedChange: ((Boolean) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            app.ui2.Switch(checked, modifier, if (defaults and 4 != 0) true else enabled, variant, interactionSource ?: remember { MutableInteractionSource() }, onCheckedChange)
        }
    }

    /** [Switch] under the name the lowered settings rows call it by. */
    @JvmStatic
    fun toggle(
        checked: Boolean,
        modifier: Modifier,
        enabled: Boolean,
        variant: IconStyle,
        interactionSource: MutableInteractionSource?,
        onCheckedChange: ((Boolean) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Switch(checked, modifier, enabled, variant, interactionSource, onCheckedChange, composer, changed, defaults)

    /** [app.ui2.AnimationFinishedBox] for callers that name it through the class (the lowered Java screens). */
    @Composable
    @JvmStatic
    fun AnimationFinishedBox(onAnimationFinished: () -> Unit) = app.ui2.AnimationFinishedBox(onAnimationFinished)

    /** [app.ui2.StateContent] for callers that name it through the class (the lowered Java screens). */
    @Composable
    @JvmStatic
    fun StateContent(state: ContentState, viewModel: ContentViewModel?) = app.ui2.StateContent(state, viewModel)
}
