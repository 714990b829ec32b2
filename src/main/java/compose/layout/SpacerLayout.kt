@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Compose's Spacer in the call form the hand-lowered lists use (composer first, then the modifier). */
object SpacerLayout {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = invokeComposable(composer) { Spacer(modifier) }
}
