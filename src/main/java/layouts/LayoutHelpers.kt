@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layouts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Layout modifiers and the spacer under the names the onboarding screens call them by. */
object LayoutHelpers {
    /** [modifier] filling the whole space its parent offers. */
    @JvmStatic
    fun matchParent(modifier: Modifier): Modifier = modifier.fillMaxSize(1.0f)

    /** An empty box taking the size that [modifier] gives it. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        invokeComposable(composer) { Spacer(modifier) }
    }
}
