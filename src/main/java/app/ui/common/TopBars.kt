@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import app.dashboard.asContent
import app.ui2.AppTopBar
import app.ui2.BackButton

/**
 * Top bars of the setup screens in the form their hand-lowered content calls them: with the
 * composer and the change flags.
 */
object TopBars {

    /** The app's top bar with the compiled [title] content and the back arrow, which calls [onBack]. */
    @JvmStatic
    fun BackTopBar(title: ComposableLambda, onBack: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            AppTopBar(title = title.asContent(), leftContent = { BackButton(onBack) })
        }
    }
}
