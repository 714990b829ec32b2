@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalMaterial3Api::class)

package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import widgets.TopBars

/** The onboarding screens' top bars, in the compiled form that passes the composer and changed flags. */
object TitleBars {
    /** The top bar with only a close action, which calls [onClose]. */
    @JvmStatic
    fun withClose(onClose: () -> Unit, composer: Composer, changed: Int) = TopBars.closeTopBar(onClose, composer, changed)

    /** The top bar showing the composable [title] after a back action that calls [onBack]. */
    @JvmStatic
    fun withTitle(title: (Composer, Int) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            TopAppBar(
                title = { title(currentComposer, 0) },
                navigationIcon = { TopBars.backButton(0, 1, 0L, currentComposer, onBack) },
            )
        }
    }
}
