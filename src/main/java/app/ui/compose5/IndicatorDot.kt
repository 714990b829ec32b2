package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.tokens.Dimens

/**
 * A small round status dot (as a step indicator's), filled from [startColor] at its top start to
 * [endColor] at its bottom end; with both colours equal it is one plain colour.
 */
@Composable
fun IndicatorDot(modifier: Modifier = Modifier, startColor: Color, endColor: Color) {
    Box(
        modifier = modifier
            .size(Dimens.stepIndicator)
            .background(Brush.linearGradient(listOf(startColor, endColor)), CircleShape)
    )
}
