/*
 * Shows a full-screen waiting state: one centred column holding a spinner, two caller-supplied
 * lines and a cancel button whose action the caller decides.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.R

/** A running step: a progress indicator with [title] and [subtitle], and a cancel button. */
@Composable
fun ProgressContent(title: String, subtitle: String, onCancel: () -> Unit) {
    // spacedBy with CenterVertically puts 16 dp between the children and also centres the whole
    // group vertically inside the padded screen.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no progress value given, the indicator spins indefinitely.
        CircularProgressIndicator()
        Text(title)
        Text(subtitle)
        TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
    }
}
