@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package airquality

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.device.model.AirQualityReading
import app.ui.compose5.AirQualityComposables
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Recomposes the air quality metrics sheet ([AirQualityComposables.MetricsSheet]) with the arguments of its last run
 * (its restart scope's block): the first changed word gets its force bit, the second is handed on as it was.
 */
class MetricsSheetRestart(
    private val pageIndex: Int,
    private val scrollConnection: NestedScrollConnection,
    private val tabs: List<String>?,
    private val selectedTabIndex: Int?,
    private val pendingValues: AirQualityReading?,
    private val level: AirQualityMetricLevel?,
    private val levelColors: Map<AirQualityMetricLevel, Color>?,
    private val levelAlphaColors: Map<AirQualityMetricLevel, Color>?,
    private val selectedMetricName: String?,
    private val baseColors: Map<AirQualityMetricLevel, Color>?,
    private val visualPosition: Float?,
    private val onCloseClick: Function0<*>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AirQualityComposables.MetricsSheet(
            pageIndex, scrollConnection, tabs, selectedTabIndex, pendingValues, level, levelColors, levelAlphaColors,
            selectedMetricName, baseColors, visualPosition, onCloseClick,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
        )
    }
}
