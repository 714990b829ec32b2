package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.connection.HubConnectionViewModel
import app.settings.ui.ObmeTixHolder
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState
import kotlinx.coroutines.flow.StateFlow

/**
 * The flow ObmeTixRoute reads for its settings rows: true while the hub's websocket is not
 * connected ([HubConnectionViewModel.isDisconnected]); the route turns it round, so the rows are
 * enabled while the hub is connected.
 */
fun HubConnectionViewModel.enabledState(): StateFlow<Boolean> = isDisconnected

/**
 * The hub settings list ([app.settings.ui.ObmeTixContent]) in the form ObmeTixScreen builds it:
 * the remembered flag of its email card (LambdaDispatcher kind 22 reads it as a Boolean), the
 * screen's holder, whether the rows are enabled, and the hub's place name (null: the location
 * row shows its default summary).
 */
@Suppress("UNCHECKED_CAST")
internal fun ObmeTixContent(
    uiState: ObmeTixUiState,
    showDhcpWarning: MutableState<Boolean>,
    connectedDevice: ObmeTixHolder?,
    enabled: Boolean,
    hubName: String?,
): (LazyListScope) -> Unit = app.settings.ui.ObmeTixContent(
    uiState,
    showDhcpWarning as MutableState<EmailVerifyState?>,
    connectedDevice!!,
    enabled,
    hubName,
)
