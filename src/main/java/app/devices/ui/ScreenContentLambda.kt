/*
 * Fills a screen content scope with four pieces, registered one after another: the title text, the
 * subtitle text, a section block bound to the view model and UI state, and the device selection
 * content with its done and cancel flags. Each piece is wrapped in a ComposableLambda with its own
 * fixed key and is passed the same null and mask arguments.
 */
package app.devices.ui

import app.ui.compose4.ContentRenderer
import androidx.compose.runtime.MutableState
import app.ui.compose.ComposableLambda
import app.ui.screen.ScreenContentScope
import app.ui.sections.SectionContentLambda
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

internal class ScreenContentLambda(
    private val title: String,
    private val subtitle: String,
    private val controller: RemoteConfigViewModel,
    private val uiState: MutableState<DeviceSelectionUiState>,
    private val showDone: Boolean,
    private val showCancel: Boolean
) : Function1<ScreenContentScope, Unit> {
    override fun invoke(scope: ScreenContentScope) {
        ScreenContentScope.content(scope, null, ComposableLambda(1212614894, ContentRenderer(title, 2),true),0x3)
        ScreenContentScope.content(scope, null, ComposableLambda(-332247259, ContentRenderer(subtitle, 3),true),0x3)
        ScreenContentScope.content(scope, null,
                ComposableLambda(893418534, SectionContentLambda(12, controller, uiState),true),3)
        ScreenContentScope.content(
            scope,
            null,
            ComposableLambda(
                2119084327,
                DeviceSelectionContent(showDone, showCancel, controller, uiState,0),
                true
            ),
            3
        )
    }
}
