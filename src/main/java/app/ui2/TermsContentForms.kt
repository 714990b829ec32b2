package app.ui2

import androidx.compose.runtime.Composable
import remote.connected.ConnectedProductsState
import remote.connected.RemoteCallbacks

/**
 * The remote's connected-products screen under the name app.ui.compose5's TermsScreen calls it by:
 * the same four values as [ConnectedProductsContent] (state, callbacks, heading and no-targets texts).
 */
@Composable
fun TermsContent(state: ConnectedProductsState, listener: RemoteCallbacks, prefix: Int, noDevicesRes: Int) =
    ConnectedProductsContent(state, listener, prefix, noDevicesRes)
