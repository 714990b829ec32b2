package screens

import androidx.compose.runtime.Composable
import app.ui2.AppTheme

/** The app theme ([AppTheme.Theme]) around a fragment's content, under the name SuccessShortcutButtonTriggerFragment calls it by. */
@Composable
fun readIntFlowFromStream(content: @Composable () -> Unit) = AppTheme.Theme(content = content)
