package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.IndicatorVariant
import loading.LoadingIndicatorSize

/**
 * The spinner in [variant]'s colouring (the accent colour, or the surface colour on filled
 * backgrounds) and as large as [size] says: the PoaScreen cards' loading state.
 */
@Composable
fun LoadingIndicator(modifier: Modifier, variant: IndicatorVariant, size: LoadingIndicatorSize) =
    CircularProgressIndicator(
        modifier = modifier.size(size.diameter),
        color = if (variant == IndicatorVariant.Primary) AppTheme.colors().accent else AppTheme.colors().surface,
        strokeWidth = size.strokeWidth,
    )
