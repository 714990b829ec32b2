@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.control.SensorActionState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * A section of a screen's lazy list (a compiled composable body, scope first). Kind 11, the one its caller builds
 * (app.dashboard.control.SensorActionContent): the sensor the screen configures - its name, and its battery level or
 * that it is charging.
 */
class SectionLambda(
    private val state: SensorActionState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        val sensor = state.sensor
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            Text(sensor.name, style = LocalAppTypography.current.heading.small, color = AppTheme.colors.textPrimary)
            Text(
                if (sensor.isCharging) {
                    stringResource(R.string.sensor_action_charging)
                } else {
                    stringResource(R.string.sensor_action_battery, sensor.batteryLevel)
                },
                style = LocalAppTypography.current.body.regular,
                color = AppTheme.colors.textSecondary,
            )
        }
    }
}
