/*
 * Draws one horizontal bar for a sensor, with its name on the left and a close text button on the
 * right, both centred vertically.
 */
package app.ui2

import activitylog.SensorCallbacks
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import devices.Sensor

/** The top bar of a sensor's activity panel (ActivityLogPanel): the sensor's name and a close button (the screen's onClose). */
@Composable
fun SensorHeader(actions: SensorCallbacks, sensor: Sensor) =
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium, vertical = Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the name take all the width the button leaves, so a long name wraps
        // instead of pushing the button off the row.
        Text(
            text = sensor.name,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = LocalAppTypography.current.heading.regular,
        )
        // Close only calls actions.onClose, so what closing does is up to the SensorCallbacks
        // passed in.
        TextButton(onClick = { actions.onClose() }) {
            Text(stringResource(R.string.button_close))
        }
    }
