/*
 * Stacks the toolbar, a scrolling speaker list and Done in a full-screen column. It draws from
 * SoundControlState and sends choices to the view model. soundControlItems adds the list rows
 * inside the LazyColumn's scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog2.SoundControlState
import app.dialog2.SoundControlViewModel
import app.dialog2.ToolbarContent
import app.dialog2.soundControlItems
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The assign-speaker screen (app.energy4.RouteScreens route 13): the close cross, the speaker list
 * (app.dialog2.soundControlItems) and Done, enabled once the choice differs from the remote's speaker.
 */
object SoundControlScreens {
    @JvmStatic
    fun content(state: SoundControlState, viewModel: SoundControlViewModel, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().padding(Dimens.large)) { ToolbarContent(viewModel) }
            // Weight 1 lets the list take the height left between the toolbar and the button, so
            // the list scrolls while Done stays on screen.
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) { soundControlItems(state, viewModel) }
            // The speakers are compared by equality, so choosing the original speaker again
            // disables Done once more.
            Button(
                onClick = viewModel::onConfirm,
                enabled = state.selectedSpeaker != state.initiallySelectedSpeaker,
                modifier = Modifier.fillMaxWidth().padding(Dimens.large),
            ) { Text(stringResource(R.string.done)) }
        }
    }
}
