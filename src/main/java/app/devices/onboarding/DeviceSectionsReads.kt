package app.devices.onboarding

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A divider whose [thickness] comes as the stroke widths' plain dp figure (app.tokens.LayoutConstants, read by
 * DeviceSectionsLambda's product list).
 */
@Composable
internal fun Divider(thickness: Float, color: Color) = HorizontalDivider(thickness = thickness.dp, color = color)
