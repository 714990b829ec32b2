package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import remote.connected.ConnectedProducts
import remote.connected.ConnectedProductsState
import remote.connected.RemoteCallbacks

/**
 * A remote's connected-products screen (the light controller's, lightcontroller.nav via [ShowContent]):
 * a top bar with the remote's name, back ([RemoteCallbacks.onBackClick]) and edit
 * ([RemoteCallbacks.onEditClick]), then the remote's battery, picture and connected products
 * ([ConnectedProducts]: [prefix] is the heading and [noDevicesRes] the text while it has no targets).
 * The battery card's info button opens the battery level.
 */
@Composable
fun ConnectedProductsContent(state: ConnectedProductsState, listener: RemoteCallbacks, prefix: Int, noDevicesRes: Int) {
    val batteryInfoShown = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        TopBarWithBackAndSettings(
            title = { Text(state.remote.name) },
            onBack = listener::onBackClick,
            onSettings = listener::onEditClick,
        )
        ConnectedProducts(
            remote = state.remote,
            viewModel = listener,
            state = state,
            titleRes = prefix,
            nameRes = noDevicesRes,
            pageState = batteryInfoShown,
        )
    }
    if (batteryInfoShown.value) {
        AlertDialog(
            onDismissRequest = { batteryInfoShown.value = false },
            confirmButton = { TextButton(onClick = { batteryInfoShown.value = false }) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(R.string.battery_label) + ": ${state.remote.batteryLevel} %") },
        )
    }
}
