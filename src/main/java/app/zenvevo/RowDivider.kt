package app.zenvevo

import androidx.compose.runtime.Composable
import app.ui2.AppDivider

/** The line above each energy settings row: the app's horizontal divider across the row. */
@Composable
internal fun RowDivider() = AppDivider()
