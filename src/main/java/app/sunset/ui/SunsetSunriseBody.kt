package app.sunset.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

/**
 * The sunset/sunrise screen's body (app.ui2.SunsetSunriseContent): the view model's state drawn as the whole
 * content column (SunContentLambda's full kind: the intro, the on and off times with their sun-position pickers),
 * scrolling when taller than the screen.
 */
@Composable
fun SunsetSunriseBody(viewModel: SunsetSunriseViewModel) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SunContentLambda(state, viewModel, 2).invoke(this, currentComposer, 0)
    }
}
