/*
 * Draws chart labels: a status line, a legend row of three swatches with captions, and a swatch
 * placed across its row by an alignment. It also completes a Play services TaskCompletionSource
 * from a Status. ShowColorGroups passes each of GraphVisuals' three color lists to the Shape
 * overload of ShowColoredText. The BiasAlignment overload wraps that same overload with fixed 2dp
 * rounded corners. Of the two completion helpers, one uses setResult and setException, which throw
 * if the task is already complete; the other uses the try variants, which return false instead.
 */
package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.DeviceIconResolver
import app.energy.chart.GraphVisuals
import app.graphics.ColorValue
import app.tokens.Dimens
import app.tokens.Dimens as LayoutConstants
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import app.ui.text.Appearance
import app.ui2.AppTheme
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.selravik.system2.legacy_app.R

object StatusResultComposables {

    /**
     * The prices chart's status line in [modifier] (DashboardContentLambda kind 23): the shown date
     * range's title and the time of the selected (else the current) spot price.
     */
    @Composable
    @JvmStatic
    fun StatusResultContent(state: app.energy.chart.ChartState, modifier: Modifier) {
        // The caller's modifier goes on the wrapping Box. The labels get the chart's time title
        // and start text.
        Box(modifier) { StatusLabels(statusLabel = state.timeTitle, statusDate = state.startText) }
    }

    @Composable
    fun ShowColorGroups(
        colors: GraphVisuals,
        modifier: Modifier
    ) {
        // Destructuring the three-element list gives each name its list in order.
        val (dataColors, graphColors, selectionColors) = listOf(
            colors.dataColors,
            colors.graphColors,
            colors.selectionColors
        )

        // The same spacing pads the row's sides and separates the swatches.
        val padding = Dimens.spacingLarge

        Row(
            modifier = modifier
                .fillMaxWidth(1f)
                .padding(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(padding)
        ) {
            ShowColoredText(stringResource(R.string.particle_blue_label), RoundedCornerShape(2.dp), backgroundColors = dataColors)
            ShowColoredText(stringResource(R.string.action_graph), RoundedCornerShape(2.dp), backgroundColors = graphColors)
            // Only the selection swatch is round and bordered, in the theme's border color; the
            // data and graph swatches keep 2dp corners and no border.
            ShowColoredText(stringResource(R.string.selection_color_label), CircleShape, tintColor = AppTheme.colors.borderColor, backgroundColors = selectionColors)
        }
    }

    @Composable
    @JvmStatic
    fun ShowColoredText(
        text: String,
        shape: Shape,
        tintColor: Color? = null,
        backgroundColors: List<Color>
    ) {
        val border = LayoutConstants.borderWidth
        val size = Dimens.swatchSize
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The swatch fills with a vertical gradient through the colors, evenly spaced. A
            // border is added only when a tint is given; a null tint leaves the modifier
            // unchanged.
            Box(
                modifier = tintColor.let {
                    Modifier
                        .width(size)
                        .height(size)
                        .background(
                            Brush.verticalGradient(
                                backgroundColors
                            ), shape
                        )
                        .then(it?.let { Modifier.border(
                            border, it, shape) } ?: Modifier)
                }
            )

            // The caption is held to one line and set off from the swatch by the small spacing.
            ComposeVariants.Label(
                text = text,
                modifier = Modifier.padding(
                    start = Dimens.spacingSmall
                ),
                color = Appearance.PRIMARY, style = TextOptions(maxLines = 1, minLines = 1)
            )
        }
    }

    /**
     * [ShowColoredText] placed across its row by [alignment] (ActionLambda's third kind): the swatch with the small
     * rounded corners of the chart's data swatches, bordered in [tintColor] when one is given.
     */
    @Composable
    @JvmStatic
    fun ShowColoredText(
        text: String,
        alignment: BiasAlignment,
        tintColor: ColorValue? = null,
        backgroundColors: List<Color>
    ) {
        // The full-width Box lets the alignment place swatch and caption anywhere along the row; a
        // null ColorValue passes a null tint, so no border is drawn.
        Box(Modifier.fillMaxWidth(), contentAlignment = alignment) {
            ShowColoredText(text, RoundedCornerShape(2.dp), tintColor?.color, backgroundColors)
        }
    }

    fun <T> completeTaskResult(status: Status, result: T, taskSource: TaskCompletionSource<T>) {
        // Status codes at or below zero complete the task with the result. Positive codes fail it,
        // with a ResolvableApiException when the status carries a resolution and an ApiException
        // otherwise. For example, code 0 succeeds, while code 8 without a resolution fails with
        // ApiException.
        if (status.statusCode <= 0) {
            taskSource.setResult(result)
        } else {
            taskSource.setException(if (status.resolution != null) ResolvableApiException(status) else ApiException(status))
        }
    }

    fun <T> completeTaskNotifier(
        status: Status,
        result: T?,
        taskSource: TaskCompletionSource<T>
    ) {
        if (status.statusCode <= 0) {
            // The try variants leave an already-completed task untouched; here the result may also
            // be null.
            taskSource.trySetResult(result)
        } else {
            taskSource.trySetException(if (status.resolution != null) ResolvableApiException(status) else ApiException(status))
        }
    }
}
