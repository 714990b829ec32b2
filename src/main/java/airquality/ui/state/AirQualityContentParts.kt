package airquality.ui.state

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.device.model.AirQualityReading
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.appColors
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

// The air quality reading's detail list (AirQualityContentBuilder): heading, level header, the levels, the footer.

/** The list's fixed items. */
object SensorHeaderLambdas {
    /** The list's heading: "Air quality". */
    val HEADER: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.air_quality_title),
            modifier = Modifier.padding(horizontal = Dimens.paddingLarge).padding(top = Dimens.paddingMedium),
            color = appColors().textPrimary,
            style = LocalTypography.current.heading.small,
        )
    }
}

/** The reading's current level (the string [level]) as a header; a tap calls [onLevelClick] (the level's explanation). */
@Composable
fun AirQualityLevelHeader(level: Int, onLevelClick: () -> Unit) {
    Text(
        stringResource(level),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onLevelClick)
            .padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingMedium),
        color = appColors().textPrimary,
        style = LocalTypography.current.headline.small,
    )
}

/**
 * The reading's value [score] and its scale: one row per level in [levelColors]' order, its colour (a packed
 * colour), title and description; the current [metricLevel] in bold with its marker at [title] (the value's place
 * within the level, 0 to 1) when known. [sensorInfo] is the reading the scale belongs to.
 */
@Composable
fun AirQualityMetricDetails(
    levelColors: Map<AirQualityMetricLevel, Long>,
    levelTitles: Map<AirQualityMetricLevel, Int>,
    levelDescriptions: Map<AirQualityMetricLevel, Int>,
    @Suppress("UNUSED_PARAMETER") sensorInfo: AirQualityReading,
    metricLevel: AirQualityMetricLevel,
    title: Float?,
    score: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
    ) {
        Text(score, color = appColors().textPrimary, style = LocalTypography.current.headline.small)
        for ((level, packed) in levelColors) {
            val current = level == metricLevel
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(12.dp).background(Color(packed.toULong()), CircleShape))
                Column(Modifier.padding(start = Dimens.paddingMedium).weight(1f)) {
                    levelTitles[level]?.let {
                        Text(
                            stringResource(it),
                            color = appColors().textPrimary,
                            style = LocalTypography.current.body.regular,
                            fontWeight = if (current) FontWeight.Bold else null,
                        )
                    }
                    levelDescriptions[level]?.let {
                        Text(stringResource(it), color = appColors().textSecondary, style = LocalTypography.current.body.small)
                    }
                }
                if (current && title != null) {
                    Text("${(title.coerceIn(0f, 1f) * 100).toInt()}%", color = appColors().textSecondary, style = LocalTypography.current.body.small)
                }
            }
        }
    }
}

/** When the sensor last reported: [count] minutes ago. */
@Composable
fun SensorUpdatedFooter(count: Int) {
    Text(
        pluralStringResource(R.plurals.air_quality_updated_minutes_ago, count, count),
        modifier = Modifier.padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingMedium),
        color = appColors().textSecondary,
        style = LocalTypography.current.body.small,
    )
}
