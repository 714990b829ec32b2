@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Where content is still loading: [content] (the screen's indicator) centred in the space it is given. */
object LoadingIndicators {
    @JvmStatic
    fun show(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                content(currentComposer, 0)
            }
        }
    }
}
