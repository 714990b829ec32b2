package app.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.toolbar.ToolbarConfig
import app.ui2.AppTopBar
import com.selravik.system2.R

/**
 * A screen's body for the screen scaffold (ScreenScaffold.Content with a body, a top bar and the lifecycle events):
 * the [content] drawn under the top bar. The second constructor is the compiled form with its defaults mask.
 */
class ScreenBody(val content: @Composable () -> Unit) {
    constructor(content: @Composable () -> Unit, defaults: Int) : this(content)
}

/** A screen's top bar for the same scaffold, drawn from a [toolbar] configuration ([Draw]). */
class ScreenTopBar(val toolbar: ToolbarConfig) {

    /** The toolbar: its title centred, its action (Done) at the end, progress in its place while loading. */
    @Composable
    fun Draw() = AppTopBar(
        title = { Text(toolbar.title) },
        rightContent = {
            if (toolbar.isLoading) {
                CircularProgressIndicator(Modifier.size(24.dp))
            } else {
                TextButton(onClick = toolbar.onActionClick, enabled = toolbar.isActionEnabled) {
                    Text(stringResource(R.string.done))
                }
            }
        },
    )
}
