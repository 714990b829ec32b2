package app.devices.onboarding

import com.selravik.system2.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui2.ProductDialog
import app.ui2.stringResource

/**
 * kind picks which sensor row to draw.
 */
class OnboardingSensorItemContent(private val owner: AirPurifierTypeSelector, private val kind: Int) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Kinds 0 and 1 pass the same index on to AirPurifierTypeAction. Every other kind draws
        // the no-sensor row, which calls onAirSensorClick directly.
        when (kind) {
            0 -> ProductDialog(
                modifier = null,
                drawableRes = R.drawable.ic_dust_sensor,
                title = stringResource(R.string.air_purifier_dust_sensor_title),
                ctaText = stringResource(R.string.air_purifier_onboarding_learn_more),
                onClick = AirPurifierTypeAction(owner, 0)
            )

            1 -> ProductDialog(
                modifier = null,
                drawableRes = R.drawable.ic_filter_sensor,
                title = stringResource(R.string.air_purifier_filter_sensor_title),
                ctaText = stringResource(R.string.air_purifier_onboarding_learn_more),
                onClick = AirPurifierTypeAction(owner, 1)
            )

            else -> ProductDialog(
                modifier = null,
                drawableRes = R.drawable.ic_no_dust_sensor,
                title = stringResource(R.string.air_purifier_no_dust_sensor_title),
                ctaText = stringResource(R.string.air_purifier_onboarding_ok_cant_find),
                onClick = owner::onAirSensorClick
            )
        }
    }
}
