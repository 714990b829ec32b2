@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * The app's divider ([AppDivider]) under the names screens draw it by: as composables, and in the
 * form the hand-lowered screens call with their composer and change flags.
 */
object DividerHelper {
    /** `DividerHelper()`: the divider, drawn by calling the helper itself. */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, orientation: DividerOrientation = DividerOrientation.Horizontal) =
        AppDivider(modifier, orientation)

    @Composable
    fun Divider(modifier: Modifier = Modifier, orientation: DividerOrientation = DividerOrientation.Horizontal) =
        AppDivider(modifier, orientation)

    @Composable
    fun divider(modifier: Modifier = Modifier, orientation: DividerOrientation = DividerOrientation.Horizontal) =
        AppDivider(modifier, orientation)

    @JvmStatic
    fun Divider(modifier: Modifier, orientation: DividerOrientation, composer: Composer, changed: Int) =
        invokeComposable(composer) { AppDivider(modifier, orientation) }

    @JvmStatic
    fun divider(modifier: Modifier, orientation: DividerOrientation, composer: Composer, changed: Int) =
        invokeComposable(composer) { AppDivider(modifier, orientation) }

    /** A full-width horizontal divider. */
    @JvmStatic
    fun divide(composer: Composer, changed: Int) = invokeComposable(composer) { AppDivider() }
}
