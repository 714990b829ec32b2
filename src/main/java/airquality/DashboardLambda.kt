@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package airquality

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.device.model.AirQualityReading
import app.ui.compose5.AirQualityComposables
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import ui.text.TextResource

/**
 * Recomposes an air quality metric's details ([AirQualityComposables.MetricDetails]) with the
 * arguments of its last run. [kind] 0 is stored by the run that drew nothing (no level colour), 1
 * by a full run; both recompose the same way.
 */
class DashboardLambda(
    private val modifier: Modifier?,
    private val reading: AirQualityReading?,
    private val level: AirQualityMetricLevel?,
    private val selectedLevel: AirQualityMetricLevel?,
    private val iconResId: Int?,
    private val textResId: Int?,
    private val position: Float?,
    private val rangeLabels: Pair<String?, TextResource?>?,
    private val valueText: String?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1 -> AirQualityComposables.MetricDetails(
                modifier, reading, level, selectedLevel, iconResId, textResId, position, rangeLabels, valueText,
                composer, updateChangedFlags(changed or 1),
            )
            else -> error("No air quality details of kind $kind")
        }
    }
}
