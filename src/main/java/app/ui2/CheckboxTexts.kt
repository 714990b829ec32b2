package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.CheckboxDefaults

/**
 * How far below the centre of its first line a text in [style] has its baseline, in pixels: about
 * a third of the font size (4.6 px for 14 sp at density 1). A checkbox adds it to its half height
 * so that its centre lines up with the label's first line.
 */
@Composable
fun textBaselineOffset(style: TextStyle): Float = with(LocalDensity.current) { style.fontSize.toPx() * 0.33f }

/** The supporting text under a checkbox's label, when there is one; greyed out when not [enabled]. */
@Composable
fun CheckboxSupportingText(text: String?, enabled: Boolean) {
    if (text == null) return
    val palette = LocalAppColors.current
    Text(
        text = text,
        modifier = Modifier.padding(start = CheckboxDefaults.boxSize + Dimens.labelSpacing),
        color = if (enabled) palette.textSecondary else palette.disabled,
        style = LocalAppTypography.current.body.small,
    )
}

/** The error text under a checkbox's label, when there is one, in the error colour. */
@Composable
fun CheckboxErrorText(text: String?) {
    if (text == null) return
    Text(
        text = text,
        modifier = Modifier.padding(start = CheckboxDefaults.boxSize + Dimens.labelSpacing),
        color = LocalAppColors.current.error,
        style = LocalAppTypography.current.body.small,
    )
}
