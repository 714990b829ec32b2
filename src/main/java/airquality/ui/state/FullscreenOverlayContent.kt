/*
 * A full-screen overlay that fills a LazyColumn with the air-quality detail items and lets an
 * outer container share its scrolling through the given NestedScrollConnection.
 */
package airquality.ui.state

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.device.model.AirQualityReading
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

@Composable
fun BoxScope.FullscreenOverlayContent(
    nestedScrollConnection: NestedScrollConnection,
    selectedIndex: Int,
    onClose: () -> Unit,
    items: List<*>,
    counts: Map<AirQualityMetricLevel, Int>?,
    thresholds: Map<AirQualityMetricLevel, Int>,
    ranges: Map<AirQualityMetricLevel, Pair<Float, Float>>,
    reading: AirQualityReading,
    currentLevel: AirQualityMetricLevel,
    value: Float?,
    unit: String,
    selectedThreshold: Int?,
) {
    // nestedScroll offers scroll deltas to the connection before and after the list consumes them,
    // so a parent can react to the drag.
    LazyColumn(
        modifier = Modifier.nestedScroll(nestedScrollConnection),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every parameter except the scroll connection is forwarded unchanged, but
        // selectedThreshold goes first; several arguments share types, so a reordering here could
        // still compile.
        airQualityDetailsItems(
            selectedThreshold,
            selectedIndex,
            onClose,
            items,
            counts,
            thresholds,
            ranges,
            reading,
            currentLevel,
            value,
            unit,
        )
    }
}
