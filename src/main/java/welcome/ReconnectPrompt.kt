/*
 * Lays out the welcome-back body as one padded, full-width column: a centred title in the large
 * title style, a centred message, and the reconnect button. It holds no state, and its only
 * behaviour is the button's click, which goes straight to the caller's lambda.
 */
package welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.AppText
import app.ui2.PrimaryButton
import com.selravik.system2.R

/**
 * The welcome-back sheet's body (WelcomeBackFragment): the hub no longer knows this app, and the
 * button starts connecting to it again ([onReconnect]).
 */
@Composable
fun ReconnectPrompt(onReconnect: () -> Unit) {
    // 24 dp of padding on every side and 16 dp between the three children keep the title, message
    // and button evenly spaced.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both texts fill the width so that TextAlign.Center centres them on the sheet rather than
        // inside their own measured width.
        AppText(
            text = stringResource(R.string.welcome_back_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth(),
        )
        AppText(
            text = stringResource(R.string.welcome_back_message),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        PrimaryButton(text = stringResource(R.string.connection_action_welcome_back), onClick = onReconnect)
    }
}
