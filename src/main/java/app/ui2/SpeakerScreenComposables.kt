package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.speaker.SpeakerScreen
import app.speaker.SpeakerScreenEvents
import app.tokens.Dimens
import com.selravik.system2.R

/** The speaker screen under the holder name its Java restart lambda calls (DashboardContentLambda kind 2). */
object SpeakerScreenComposables {
    /** The speaker's name with the back arrow ([SpeakerScreenEvents.onBack]) and its play / pause button ([SpeakerScreenEvents.onPlayPause]). */
    @JvmStatic
    @Composable
    fun SpeakerScreenContent(screen: SpeakerScreen, events: SpeakerScreenEvents) {
        Column(modifier = Modifier.fillMaxSize()) {
            AppTopBar(title = { Text(screen.speakerName) }, leftContent = { BackButton(events::onBack) })
            PrimaryButton(
                text = stringResource(if (screen.isPlaying) R.string.speaker_pause else R.string.speaker_play),
                modifier = Modifier.fillMaxWidth().padding(Dimens.Medium),
                onClick = events::onPlayPause,
            )
        }
    }
}
