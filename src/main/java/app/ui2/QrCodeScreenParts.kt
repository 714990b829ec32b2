package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.qrcode.QrCodeActions
import app.qrcode.QrCodeUiState
import com.selravik.system2.R

// The Matter bridge pairing screen's pieces (PoaContent / PoaRoute in PoaScreen.kt).

/** Whether the pairing code failed to load (the screen then offers to try again). */
val QrCodeUiState.hasError: Boolean get() = showError

/** Loads the pairing QR code drawn [width] pixels wide (the view model's tab callback renders the code at that size). */
fun QrCodeActions.loadQrCode(width: Int) = onTabSelected(width)

/** Copies the manual pairing code of [state] to the clipboard and says so with [message]; nothing while there is none. */
fun copyQrCode(clipboard: ClipboardManager, context: Context, message: String, state: QrCodeUiState) {
    val code = state.pairingStringValue ?: state.pairingString ?: return
    clipboard.setText(AnnotatedString(code))
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** A screen of [header], a lazy list of [content] and [footer], the list placed by the arrangement, alignment and padding given. */
@Composable
fun ContentLazyColumn(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    contentPadding: PaddingValues,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        header()
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            contentPadding = contentPadding,
            content = content,
        )
        footer()
    }
}

/** The pairing screen's top bar: its title, back ([QrCodeActions.closeScreen]). */
@Composable
fun QrCodeHeader(actions: QrCodeActions) =
    AppTopBar(title = { Text(stringResource(R.string.matter_bridge_title)) }, leftContent = { BackButton(actions::closeScreen) })

/** The pairing screen's bottom: Done, which leaves it ([QrCodeActions.closeScreen]). */
@Composable
fun QrCodeFooter(actions: QrCodeActions) =
    TextButton(onClick = actions::closeScreen, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }

/**
 * The pairing code: a progress indicator while it loads; else what to do, the QR code, the manual code and Copy code
 * ([onCopy]).
 */
fun LazyListScope.qrCodeItems(state: QrCodeUiState, onCopy: () -> Unit) {
    if (state.isLoading) {
        item(key = "loading") { CircularProgressIndicator() }
        return
    }
    item(key = "explanation") { Text(stringResource(R.string.matter_bridge_text)) }
    state.matterQR?.let { qr -> item(key = "qr") { Image(qr.asImageBitmap(), contentDescription = null) } }
    state.pairingBitmap?.let { code -> item(key = "code") { Image(code.asImageBitmap(), contentDescription = state.pairingStringValue) } }
    if (state.pairingStringValue != null || state.pairingString != null) {
        item(key = "copy") { TextButton(onClick = onCopy) { Text(stringResource(R.string.pairing_code_copy)) } }
    }
}
