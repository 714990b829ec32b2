@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.dorvitec.RemoteControlViewModel
import app.ui2.TermsContent
import remote.connected.ConnectedProductsState

/** The sound remote's screen (app.energy4.RouteScreens route 16): the remote and the products it controls. */
object SoundRemoteScreens {
    @JvmStatic
    fun content(state: ConnectedProductsState, viewModel: RemoteControlViewModel, composer: Composer, changed: Int) = invokeComposable(composer) {
        // The same texts as the remote's settings screen (app.ui.compose5.TermsScreen).
        TermsContent(state, viewModel, 2132019706, 2132020099)
    }
}
