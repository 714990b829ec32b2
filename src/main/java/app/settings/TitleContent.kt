@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.dashboard.control.SensorActionState
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType

/**
 * A screen's title as a compiled composable body (composer, changed flags). Kind 10, the one its caller builds
 * (app.dashboard.control.DeviceSettingsContent, the sensor action screen's top bar): which of the sensor's events the
 * screen sets up - opening, closing or a water leak.
 */
class TitleContent(
    private val state: SensorActionState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val title = when (state.eventType) {
            EventType.Open -> R.string.sensor_action_title_open
            EventType.Close -> R.string.sensor_action_title_close
            EventType.WaterLeak -> R.string.sensor_action_title_water_leak
        }
        Text(stringResource(title), style = LocalAppTypography.current.heading.small)
    }
}
