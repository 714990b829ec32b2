package app.ui2

import androidx.compose.runtime.Composable
import remote.connected.ConnectedProductsState
import remote.connected.RemoteCallbacks

/**
 * The remote's page in the settings (SettingsScreens.SettingsListItem): the connected-products screen
 * ([ConnectedProductsContent]) with [labelRes] as its heading and [logoRes] as the line shown while the remote has
 * no targets.
 */
@Composable
fun SettingsItem(state: ConnectedProductsState, viewModel: RemoteCallbacks, logoRes: Int, labelRes: Int) =
    ConnectedProductsContent(state, viewModel, labelRes, logoRes)
