@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui2.AppTopBar

/**
 * A top bar made of slots, in the compiled form ScreenSectionLambda kind 21 calls it: [title] in the middle, [menu]
 * at the end (compiled composable lambdas). Bit 2 of [defaults] leaves [modifier] at its default.
 */
object TopBarSlots {

    @JvmStatic
    fun Slots(title: ComposableLambda, menu: ComposableLambda, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            val titleContent = title as @Composable () -> Unit
            @Suppress("UNCHECKED_CAST")
            val menuContent = menu as @Composable () -> Unit
            AppTopBar(
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                title = titleContent,
                rightContent = menuContent,
            )
        }
}
