package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme

/** The spinner's colouring: [Primary] in the accent colour on light surfaces, [Secondary] in the surface colour on filled ones. */
enum class IndicatorVariant {
    Primary,
    Secondary,
}

/** A small spinner drawn over the content it waits for (a row's loading state), coloured by [variant]. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, variant: IndicatorVariant = IndicatorVariant.Primary) =
    CircularProgressIndicator(
        modifier = modifier.size(24.dp),
        color = if (variant == IndicatorVariant.Primary) AppTheme.colors().accent else AppTheme.colors().surface,
        strokeWidth = 2.dp,
    )
