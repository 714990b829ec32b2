package app.ui2

import androidx.compose.runtime.Composable

/** The colours of the enclosing theme, as the dashboard's colour swatches read them. */
@Composable
fun dashboardColors(): AppColors = AppTheme.colors
