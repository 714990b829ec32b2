package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/**
 * The small rounded label ("01", "02") that marks one of the sound remote's buttons on its
 * illustration; the caller places it and makes it clickable through [modifier].
 */
@Composable
fun DorviTecPill(modifier: Modifier, label: String) {
    val colors = AppTheme.colors
    Text(
        text = label,
        modifier = modifier
            .background(colors.surface, RoundedCornerShape(percent = 50))
            .padding(horizontal = Dimens.spacingSmall, vertical = Dimens.extraSmall),
        color = colors.textPrimary,
        style = LocalAppTypography.current.body.small,
    )
}
