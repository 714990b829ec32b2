/*
 * Holds what an explanation view for one air quality reading needs: the offline flag, the reading
 * and its level, per-level colours, labels and float values, and string resource ids for the
 * title, subtitles and explanation text.
 */
package airquality.ui.state

import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

data class ExplainedState(
    val isOffline: kotlin.Boolean,
    val type: app.device.model.AirQualityReading?,
    val label: ui.text.GroupTitle?,
    val level: AirQualityMetricLevel?,
    val levelIcons: kotlin.collections.Map<AirQualityMetricLevel, androidx.compose.ui.graphics.Color>?,
    val levelLabels: kotlin.collections.Map<AirQualityMetricLevel, ui.text.GroupTitle>,
    val ranges: kotlin.collections.Map<AirQualityMetricLevel, kotlin.Float>,
    @get:androidx.annotation.StringRes val titleResource: kotlin.Int,
    @get:androidx.annotation.StringRes val subtitleResources: kotlin.collections.List<kotlin.Int>,
    @get:androidx.annotation.StringRes val explanationResource: kotlin.Int,
    val valuePointerOffsetBias: kotlin.Float?,
)
