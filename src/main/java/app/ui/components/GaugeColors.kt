package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/** The colours of a range gauge's value indicator and of the marker ring around it. */
class GaugeColors(val indicator: Color, val marker: Color)

/** The theme's gauge colours: the indicator in the primary text colour, ringed in the surface colour so it stands off the track. */
@Composable
fun gaugeColors(): GaugeColors = GaugeColors(indicator = AppTheme.colors.textPrimary, marker = AppTheme.colors.surface)
