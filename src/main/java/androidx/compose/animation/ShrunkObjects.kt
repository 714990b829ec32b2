@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * AnimatedVisibility under the shrunk holder name the hand-lowered content calls it by (SettingsScreenContent kind 9:
 * `a_2.c(visible, modifier, enter, exit, label, content, composer, changed, defaults)`); a null or defaulted
 * (mask bits 1 modifier, 2 enter, 3 exit, 4 label) argument takes AnimatedVisibility's default.
 */
internal object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
        invokeComposable(composer) {
            AnimatedVisibility(
                visible = visible,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enter = if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                exit = if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                label = if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
            ) {
                body(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
