package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.device.model.AirQualityReading
import app.tokens.LocalTypography
import app.ui2.appColors
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

/**
 * One level's bar of an air quality reading's scale (low, mid or high). Only the bar of the
 * current level takes its level colour and carries the value's marker, placed within the level's
 * range; the others are drawn inactive. Below the bar: the level's threshold with the unit, then
 * the count of readings at that level, each left out when not known.
 */
@Composable
fun AirQualityLevelBar(
    modifier: Modifier,
    reading: AirQualityReading,
    level: AirQualityMetricLevel,
    currentLevel: AirQualityMetricLevel,
    count: Int?,
    threshold: Int?,
    value: Float?,
    range: Pair<Float, Float>?,
    unit: String,
) {
    val isCurrent = level == currentLevel
    val barColor =
        if (isCurrent) AirQualityComposables.createLevelColors(currentComposer).getValue(level)
        else appColors().inactive
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)).background(barColor)) {
            if (isCurrent && value != null && range != null && range.second > range.first) {
                val fraction = ((value - range.first) / (range.second - range.first)).coerceIn(0f, 1f)
                Box(Modifier.fillMaxHeight().fillMaxWidth(fraction)) {
                    Box(Modifier.align(Alignment.CenterEnd).size(8.dp).background(appColors().textPrimary, CircleShape))
                }
            }
        }
        if (threshold != null) {
            Text(
                text = "$threshold $unit",
                color = appColors().textSecondary,
                style = LocalTypography.current.body.small,
            )
        }
        if (count != null) {
            Text(
                text = count.toString(),
                color = if (isCurrent) appColors().textPrimary else appColors().textSecondary,
                style = LocalTypography.current.body.small,
            )
        }
    }
}
