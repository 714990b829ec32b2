package app.dashboard.hub

import androidx.compose.runtime.Composable
import app.ui.compose5.installDialog

/**
 * The scenes tab's add-hub dialog (HomeScenesContent): the hub install sheet (installDialog), shown
 * while [visible]; its set-up button calls [onAddHub], its shop button [onShopOnline].
 */
@Composable
fun AddHubDialog(visible: Boolean, onAddHub: () -> Unit, onShopOnline: () -> Unit, onDismiss: () -> Unit) =
    installDialog(visible, onAddHub, onShopOnline, onDismiss)
