@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package airquality.ui.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose5.AirQualityComposables
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

/**
 * The restart form of an air quality metric card (AirQualityComposables.MetricCard's restart scope block, built under
 * this name): recomposes the card with the arguments of its last run.
 */
fun FullscreenOverlayContent(
    modifier: Modifier?,
    icon: Function3<*, *, *, *>?,
    onClick: Function0<*>?,
    value: String?,
    unit: String?,
    level: AirQualityMetricLevel?,
    position: Float?,
    levelColors: LinkedHashMap<AirQualityMetricLevel, Color>?,
    changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AirQualityComposables.MetricCard(
        modifier, icon, onClick, value, unit, level, position, levelColors, composer, updateChangedFlags(changed or 1),
    )
}
