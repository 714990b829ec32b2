/*
 * Shows a card that fills the space its caller gives it: the learning text above a row of two text
 * buttons, learn more first and dismiss second, which hand their taps to the given
 * SensorActionCallbacks.
 */
package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.control.SensorActionCallbacks
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The sensor action screen's learning card (LearningScreenContent kind 3, in its fixed-height box): what the sensor's
 * events can do, with "learn more" (the vendor's page) and close (the card stays hidden from then on).
 */
@Composable
fun ControlIllustration(callbacks: SensorActionCallbacks) {
    // fillMaxSize takes the whole box the caller provides.
    OutlinedCard(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // weight(1f) gives the text whatever height the button row leaves, which keeps the
            // buttons at the bottom of a fixed-height card; longer text is limited to that space.
            Text(
                stringResource(R.string.sensor_action_info_learning),
                style = LocalAppTypography.current.body.regular,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                // Method references pass each tap straight to the callbacks; nothing is kept here.
                TextButton(onClick = callbacks::onLearnMore) { Text(stringResource(R.string.button_learn_more)) }
                TextButton(onClick = callbacks::onDismiss) { Text(stringResource(R.string.sensor_action_info_dismiss)) }
            }
        }
    }
}
