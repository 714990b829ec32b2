package ikea.ui.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import text.AirPurifierHelper

/**
 * The percent label drawer in the form the slider thumb builds it with (app.battery.actions.sliderThumb): the
 * pill's [color] as a Color and the label's horizontal [offset] in dp, which the drawer keeps as the packed
 * colour and the dp value.
 */
@Suppress("FunctionName")
fun PercentLabelDrawer(
    textStyle: TextStyle,
    color: Color,
    offset: Dp,
    textMeasurer: AirPurifierHelper,
    progress: MutableFloatState,
): PercentLabelDrawer = PercentLabelDrawer(textStyle, color.value.toLong(), offset.value, textMeasurer, progress)
