package app.energy.usage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingIndicator as Spinner
import app.ui2.AppTheme
import app.ui2.ComposeUtils2
import kotlin.coroutines.Continuation

/**
 * The step that takes each energy home the usage screen observes (observeFlow's collectLatest):
 * UsageLoadCoroutine, which puts the home's POA state into the screen state.
 */
internal class MusicPlayerMappings(
    private val viewModel: TortaTixUsageViewModel,
    private val completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(home: Any?) {
        UsageLoadCoroutine(viewModel, completion).invoke(home, completion)
    }
}

/** A loading indicator with, when [showMessage], the message [messageRes] under it (the chart's loading strip). */
@Composable
internal fun ComposeUtils2.LoadingIndicator(modifier: Modifier, messageRes: Int, showMessage: Boolean) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spinner()
        if (showMessage) {
            Text(
                text = stringResource(messageRes),
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.colors().contentPrimary,
            )
        }
    }
}
