@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** The divider between the consent screens' blocks, in the compiled form ComposeScreenContent calls it. */
object Separators {

    @JvmStatic
    fun Separator(composer: Composer, changed: Int) = invokeComposable(composer) { HorizontalDivider() }
}
