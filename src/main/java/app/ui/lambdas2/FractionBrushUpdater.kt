package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

// While the style is still the initial one, rescales its font size by the tighter
// of the width and height ratios, further reduced by the given fraction.
internal class FractionBrushUpdater(
    private val enabled: Boolean,
    private val fraction: Float,
    private val brushState: TextStyle,
    private val colorState: MutableState<TextStyle>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(params: TextLayoutResult) {
        if (!enabled) return

        val constraints = params.layoutInput.constraints
        val widthRatio = constraints.maxWidth.toFloat() / params.size.width
        val heightRatio = constraints.maxHeight.toFloat() / params.size.height

        // Clamped to 0.01..1, so the fraction on its own never enlarges the font or makes it zero.
        val normalizedFraction = fraction.coerceIn(0.01f, 1.0f)

        // Only the initial style is rescaled, so later layout passes don't shrink it again.
        if (colorState.value == brushState) {
            // Uses the smaller ratio. For example, 20sp with ratios 0.8 and 1.2 and a fraction of
            // 0.9 gives 14.4sp. Equal ratios leave the size unchanged.
            if (widthRatio < heightRatio) {
                colorState.value = colorState.value.copy(
                    fontSize = colorState.value.fontSize * widthRatio * normalizedFraction,
                )
            } else if (widthRatio > heightRatio) {
                colorState.value = colorState.value.copy(
                    fontSize = colorState.value.fontSize * heightRatio * normalizedFraction,
                )
            }
        }
    }
}
