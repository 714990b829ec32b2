/*
 * Composables for an environment sensor screen: a row of three equally weighted level bars, a
 * sheet body with headline, message and one or two full-width buttons, and a widget with a title
 * line above a min–max range gauge. Each function extends a layout scope (LazyItemScope,
 * ColumnScope, BoxScope), so it can only be called inside that kind of container. No state is held
 * here; all values and click callbacks come in as parameters and are passed straight to the child
 * composables.
 */
package airquality.ui.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.device.model.AirQualityReading
import app.resource.UiText
import app.tokens.AppPalette
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.button.SecondaryButtonStyle
import app.ui.components.ActionButton
import app.ui2.AppText
import app.ui2.appColors
import app.ui.components.colorFromResource
import app.ui.components.gaugeColors
import app.ui.compose5.AirQualityLevelBar
import app.ui.compose5.RangeGauge
import app.ui.sheet.SheetDefaults
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

/** One bar per level (low, mid, high), side by side. */
@Composable
fun LazyItemScope.EnvironmentCardContent(
    counts: Map<AirQualityMetricLevel, Int>?,
    thresholds: Map<AirQualityMetricLevel, Int>,
    ranges: Map<AirQualityMetricLevel, Pair<Float, Float>>,
    reading: AirQualityReading,
    currentLevel: AirQualityMetricLevel,
    value: Float?,
    unit: String,
) {
    // Top padding is applied before the horizontal content padding;
    // wrapContentHeight(Alignment.Bottom) lets the row take its content height and, if given more
    // room, sit at the bottom of it.
    Row(
        modifier = Modifier
            .padding(top = 36.dp)
            .padding(horizontal = Dimens.contentPadding)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Each bar gets weight 1f inside the Row, so the three split the width equally. Every bar
        // receives the same reading, currentLevel, value and unit, while count, threshold and
        // range are looked up by that bar's own level. A null counts map, or a level missing from
        // any map, passes null for that argument.
        val low = AirQualityMetricLevel.Low
        AirQualityLevelBar(
            Modifier.weight(1f),
            reading,
            low,
            currentLevel,
            counts?.get(low),
            thresholds[low],
            value,
            ranges[low],
            unit,
        )
        // The call order Low, Mid, High fixes the left-to-right order of the bars.
        val mid = AirQualityMetricLevel.Mid
        AirQualityLevelBar(
            Modifier.weight(1f),
            reading,
            mid,
            currentLevel,
            counts?.get(mid),
            thresholds[mid],
            value,
            ranges[mid],
            unit,
        )
        // High is placed last, at the right end of the row; the three call blocks share one shape
        // and must be changed together.
        val high = AirQualityMetricLevel.High
        AirQualityLevelBar(
            Modifier.weight(1f),
            reading,
            high,
            currentLevel,
            counts?.get(high),
            thresholds[high],
            value,
            ranges[high],
            unit,
        )
    }
}

/**
 * Lays out in call order: optional header, headline title, message text, then an optional
 * secondary button above the primary button, which is always shown. When secondaryText is null,
 * onSecondaryClick is never attached to anything.
 */
@Composable
fun ColumnScope.EnvironmentControlContent(
    header: (@Composable () -> Unit)?,
    title: String,
    message: String,
    secondaryText: String?,
    primaryText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // A null header draws nothing, and the headline becomes the first child.
    header?.invoke()
    SheetDefaults.Headline(title)
    Text(
        text = message,
        color = appColors().bodyText,
        style = LocalTypography.current.body.large,
    )
    // The secondary button appears only when a label is given, and it uses SecondaryButtonStyle.
    if (secondaryText != null) {
        ActionButton(
            text = secondaryText,
            modifier = Modifier.fillMaxWidth(),
            style = SecondaryButtonStyle,
            onClick = onSecondaryClick,
        )
    }
    ActionButton(
        text = primaryText,
        modifier = Modifier.fillMaxWidth(),
        onClick = onPrimaryClick,
    )
}

/**
 * Anchors a column to the bottom-start corner of its Box: a title and a one-line subtitle sharing
 * a baseline, then a gauge between min and max labels. Null gauge bounds fall back to 0f for min
 * and 1f for max.
 */
@Composable
fun BoxScope.InsightsWidgetContent(
    title: UiText,
    subtitle: UiText,
    minLabel: UiText,
    value: Float?,
    maxValue: Float?,
    minValue: Float?,
    maxLabel: UiText,
) {
    Column(modifier = Modifier.align(Alignment.BottomStart)) {
        // alignByBaseline on both texts lines up their baselines despite their different type
        // styles; Alignment.Bottom applies only to a child without baseline alignment.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(2.dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.Bottom,
        ) {
            AppText(
                text = title.resolve(),
                modifier = Modifier.alignByBaseline(),
                color = AppPalette.textPrimary,
                style = LocalTypography.current.heading.title,
            )
            // The subtitle is cut to one line, so a long subtitle cannot make the title row
            // taller.
            Text(
                text = subtitle.resolve(),
                modifier = Modifier.alignByBaseline(),
                color = AppPalette.textSecondary,
                maxLines = 1,
                style = LocalTypography.current.body.medium,
            )
        }
        Row {
            AppText(
                text = minLabel.resolve(),
                color = AppPalette.textTertiary,
                style = LocalTypography.current.body.small,
                autoSize = false,
            )
            // Example: with value, maxValue and minValue all null, the gauge gets min 0f, max 1f
            // and value 0.5f; with only maxValue 10f, it gets value 5f. Weight 1f makes the gauge
            // fill the width left between the two labels.
            RangeGauge(
                // Without a value the gauge shows the midpoint of min and max.
                value = value ?: (((maxValue ?: 1f) + (minValue ?: 0f)) / 2f),
                max = maxValue ?: 1f,
                min = minValue ?: 0f,
                modifier = Modifier
                    .weight(1f)
                    .height(22.dp)
                    .padding(horizontal = Dimens.itemSpacing),
                fillColor = colorFromResource(2131099847),
                trackColor = colorFromResource(2131099847).copy(alpha = 0.4f),
                indicatorColor = gaugeColors().indicator,
                markerColor = gaugeColors().marker,
            )
            // Unlike the min label, this label does not pass autoSize = false, so it uses
            // AppText's default for that parameter.
            AppText(
                text = maxLabel.resolve(),
                color = AppPalette.textTertiary,
                style = LocalTypography.current.body.small,
            )
        }
    }
}
