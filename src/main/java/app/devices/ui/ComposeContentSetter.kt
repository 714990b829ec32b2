/*
 * Renders a RemoteConfigUIState into the fragment's Compose view; each call replaces the view's
 * content with a new RemoteConfigScreenRoot for that state.
 */
package app.devices.ui

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteConfigUIState

internal class ComposeContentSetter(
    private val fragment: RemoteConfigFragment
) : suspend (RemoteConfigUIState) -> Unit {
    override suspend fun invoke(uiState: RemoteConfigUIState) {
        fragment.binding.composeView.setContent {
            RemoteConfigScreenRoot(state = uiState, fragment = fragment)
        }
    }
}
