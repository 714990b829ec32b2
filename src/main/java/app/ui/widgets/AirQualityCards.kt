package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose5.AirQualityComposables
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

/**
 * The air quality screen's metric cards under the names its compiled screen uses; the cards and
 * level colours are AirQualityComposables' own.
 */
object AirQualityCards {

    /**
     * One metric's card: [icon], [title] with the reading [value] on the right and the level bar
     * coloured by [levelColors], its marker at [fraction] within [level]'s segment. [changed]
     * uses MetricCard's slots (title in value's, value in unit's).
     */
    @JvmStatic
    fun AirQualityMetricCard(
        modifier: Modifier?,
        icon: Function3<*, *, *, *>?,
        onExplainClick: Function0<*>?,
        title: String?,
        value: String?,
        level: AirQualityMetricLevel?,
        fraction: Float?,
        levelColors: LinkedHashMap<AirQualityMetricLevel, Color>?,
        composer: Composer,
        changed: Int
    ) {
        AirQualityComposables.MetricCard(
            modifier, icon, onExplainClick, title, value, level, fraction, levelColors, composer, changed
        )
    }

    /** Detailed levels: each level in its own colour (low, mid, high). */
    @JvmStatic
    fun detailedLevelLabels(composer: Composer): LinkedHashMap<AirQualityMetricLevel, Color> =
        AirQualityComposables.createLevelColors(composer)

    /** Plain levels: every level in the inactive colour. */
    @JvmStatic
    fun levelLabels(composer: Composer): LinkedHashMap<AirQualityMetricLevel, Color> =
        AirQualityComposables.createUniformLevelColors(composer)
}
