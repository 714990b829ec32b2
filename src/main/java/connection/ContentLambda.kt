/*
 * Draws the Compose content of a dialog, chosen by kind when the instance is built. Kind 1 is the
 * no-Wi-Fi sheet: a title, a message and a button that opens the phone's Wi-Fi settings. The sheet
 * does not close itself here; PromotionModel dismisses the dialog once Wi-Fi is on again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package connection

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.error.NoWifiDialog

/**
 * A dialog's compose content by kind. Kind 1 is the no-Wi-Fi sheet (NoWifiDialog): what is wrong,
 * and a button that opens the phone's Wi-Fi settings (the sheet closes itself once Wi-Fi is back).
 */
class ContentLambda(private val dialog: NoWifiDialog, private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two change bits equal 2 (nothing forces a redraw) and the composer allows
        // skipping, the previous output is kept and no content is built.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The kind is fixed at construction, so any kind other than 1 fails on every call, not
        // just once.
        when (kind) {
            1 -> invokeComposable(composer) {
                Column(
                    Modifier.fillMaxWidth().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(stringResource(R.string.no_wifi_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(R.string.no_wifi_message), style = MaterialTheme.typography.bodyMedium)
                    // The click only opens the system Wi-Fi settings from the dialog; the dialog's
                    // own collectors close it afterwards.
                    Button(
                        onClick = { dialog.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) },
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.no_wifi_settings_button)) }
                }
            }
            else -> throw IllegalStateException("No dialog content of kind $kind")
        }
    }
}
