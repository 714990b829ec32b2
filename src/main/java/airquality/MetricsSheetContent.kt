@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package airquality

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.device.model.AirQualityReading
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.CloseButton
import app.ui2.AppTheme
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The air quality metrics sheet's body in compiled form (AirQualityComposables.MetricsSheet's sheet content, invoked
 * as (scope, composer, changed)): the metric's name with a close button ([onCloseClick]), the metric tabs ([tabs], the
 * one at [selectedTabIndex], else [pageIndex], emphasised), and the level scale from low to high, the reading's
 * [level] in its colour and the others in their faded or base colours, with the reading's marker at [visualPosition]
 * (0 at the low end, 1 at the high end). The sheet scrolls with its host through [scrollConnection]; [pendingValues]
 * is the reading the sheet explains.
 */
class MetricsSheetContent(
    private val scrollConnection: NestedScrollConnection,
    private val pageIndex: Int,
    private val onCloseClick: Function0<*>,
    private val tabs: List<String>?,
    private val levelColors: Map<AirQualityMetricLevel, Color>?,
    private val levelAlphaColors: Map<AirQualityMetricLevel, Color>?,
    private val baseColors: Map<AirQualityMetricLevel, Color>?,
    private val pendingValues: AirQualityReading?,
    private val level: AirQualityMetricLevel?,
    private val visualPosition: Float?,
    private val selectedMetricName: String?,
    private val selectedTabIndex: Int?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(scrollConnection)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    selectedMetricName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = LocalAppTypography.current.heading.regular,
                    color = AppTheme.colors.textPrimary,
                )
                CloseButton(onClick = { onCloseClick() })
            }
            val shownTab = selectedTabIndex ?: pageIndex
            tabs?.takeIf { it.isNotEmpty() }?.let { names ->
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                    names.forEachIndexed { index, name ->
                        Text(
                            name,
                            style = if (index == shownTab) LocalAppTypography.current.body.emphasis else LocalAppTypography.current.body.regular,
                            color = AppTheme.colors.textPrimary,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().height(8.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                SCALE.forEach { scaleLevel ->
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(levelColor(scaleLevel), RoundedCornerShape(4.dp)),
                    )
                }
            }
            visualPosition?.let { position ->
                Box(Modifier.fillMaxWidth()) {
                    Box(
                        Modifier
                            .align(BiasAlignment(position.coerceIn(0f, 1f) * 2f - 1f, 0f))
                            .size(16.dp, 8.dp)
                            .background(level?.let { levelColors?.get(it) } ?: AppTheme.colors.textPrimary, RoundedCornerShape(4.dp)),
                    )
                }
            }
        }
    }

    /** A level's colour on the scale: the reading's own level in its colour, the others faded (or in their base colour). */
    private fun levelColor(scaleLevel: AirQualityMetricLevel): Color =
        (if (scaleLevel == level) levelColors?.get(scaleLevel) else levelAlphaColors?.get(scaleLevel))
            ?: baseColors?.get(scaleLevel)
            ?: Color.LightGray

    private companion object {
        /** The levels from low to high. */
        val SCALE = listOf(AirQualityMetricLevel.Low, AirQualityMetricLevel.Mid, AirQualityMetricLevel.High)
    }
}
