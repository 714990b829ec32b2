package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.device.model.AirQualityReading
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import ui.text.GroupTitle
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The air quality metric's explanation sheet in the form the sensor detail screen shows it from its ExplainedState
 * (SwatchComposablesKt.ColorControlContent): the compiled [AirQualityComposables.MetricsSheet] with the state's
 * values, the subtitles resolved to the sheet's tab texts and the level colours (faded for the levels the reading is
 * not at). DECIDED: the sheet draws the levels by colour, so the state's level labels and ranges are not shown.
 */
@Composable
fun AirQualityComposables.MetricsSheet(
    titleResource: Int,
    scrollConnection: NestedScrollConnection,
    subtitleResources: List<Int>,
    explanationResource: Int,
    type: AirQualityReading?,
    level: AirQualityMetricLevel?,
    levelColors: Map<AirQualityMetricLevel, Color>?,
    levelLabels: Map<AirQualityMetricLevel, GroupTitle>,
    label: String?,
    ranges: Map<AirQualityMetricLevel, Float>,
    valuePointerOffsetBias: Float?,
    onCloseClick: Function0<*>,
) {
    val tabs = subtitleResources.map { stringResource(it) }
    val faded = levelColors?.mapValues { it.value.copy(alpha = 0.3f) }
    MetricsSheet(
        titleResource, scrollConnection, tabs, explanationResource, type, level, levelColors, faded, label,
        levelColors, valuePointerOffsetBias, onCloseClick, currentComposer, 0, 0,
    )
}
