/*
 * Shows a fixed confirmation screen: a title and body from string resources at the top, and a
 * single Continue button at the bottom. The screen holds no state and only reports the tap through
 * onContinue.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.PrimaryButton
import com.selravik.system2.R

/** Tells that the sound remote's update is scheduled; Continue calls [onContinue]. */
@Composable
fun DorviTec2UpgradeScheduledScreen(onContinue: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
        Text(text = stringResource(R.string.sound_remote_upgrade_scheduled_title), style = MaterialTheme.typography.headlineSmall)
        Text(
            text = stringResource(R.string.sound_remote_upgrade_scheduled_body),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(top = Dimens.medium),
        )
        // The weighted spacer takes all free height in the full-size column. This pins the
        // Continue button to the bottom whatever the length of the text.
        Spacer(Modifier.weight(1f))
        PrimaryButton(text = stringResource(R.string.button_continue), onClick = onContinue)
    }
}
