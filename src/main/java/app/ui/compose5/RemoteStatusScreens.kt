@file:JvmMultifileClass
@file:JvmName("Screens")

package app.ui.compose5

import androidx.compose.runtime.Composable
import app.dashboard.routes.RemoteControlViewModel
import remote.connected.ConnectedProductsState

/**
 * The blind controller destination of app.dashboard.ScreenContent (kind 20): the remote's connected products once
 * the view model has loaded them, the same screen as [TermsScreen].
 */
@Composable
fun StatusPlaceholder(remote: ConnectedProductsState, viewModel: RemoteControlViewModel) = TermsScreen(remote, viewModel)
