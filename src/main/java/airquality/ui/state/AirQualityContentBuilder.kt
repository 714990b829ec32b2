/*
 * Adds the air-quality detail screen's rows to a lazy list in a fixed order. The rows are a shared
 * header, the level header with its click callback, guide text built from the threshold resource
 * ids, the metric details, and a footer built from count. The constructor captures every value
 * once, and invoke only forwards those values to the item composables.
 */
package airquality.ui.state

import androidx.compose.foundation.lazy.LazyListScope
import app.device.model.AirQualityReading
import com.selravik.system2.domain.model.device.AirQualityModels

class AirQualityContentBuilder(
    private val count: Int?,
    private val level: Int,
    private val onLevelClick: () -> Unit,
    private val threshold: List<Int>,
    private val levelColors: Map<AirQualityModels.AirQualityMetricLevel, Long>,
    private val levelTitles: Map<AirQualityModels.AirQualityMetricLevel, Int>,
    private val levelDescriptions: Map<AirQualityModels.AirQualityMetricLevel, Int>,
    private val sensorInfo: AirQualityReading,
    private val metricLevel: AirQualityModels.AirQualityMetricLevel,
    private val title: Float?,
    private val score: String,
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        val lazyListScope2: LazyListScope = p1
        lazyListScope2.item(content = SensorHeaderLambdas.HEADER)
        lazyListScope2.item {
            AirQualityLevelHeader(level, onLevelClick)
        }
        lazyListScope2.item(content = StringListLambda.guideText(threshold))
        lazyListScope2.item {
            AirQualityMetricDetails(
                levelColors,
                levelTitles,
                levelDescriptions,
                sensorInfo,
                metricLevel,
                title,
                score,
            )
        }
        // count must be non-null when the builder is invoked. A null count throws here, after the
        // first four items have already been registered.
        val countValue = count!!
        lazyListScope2.item {
            SensorUpdatedFooter(countValue)
        }
    }
}
