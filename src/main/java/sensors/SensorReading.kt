@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package sensors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui2.TextVariant
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * A sensor's reading as its row shows it (OnboardingComposableLambda kind 28): the [label], the [value] in percent,
 * the [severity] that picks the row's icon and the [color] (packed ARGB) it is tinted in.
 */
data class SensorReading(val label: String, val value: Int, val severity: BatteryInfo, val color: Int)

/** The sensor screen's composable pieces (kind 27's top bar title). */
object SensorLambdas {
    /** The sensor screen's title in the top bar. */
    @JvmField
    val title: (Composer, Int) -> Unit = { composer, _ ->
        invokeComposable(composer) { TextVariant.Primary.Heading.Text(stringResource(R.string.sensor_screen_title)) }
    }
}
