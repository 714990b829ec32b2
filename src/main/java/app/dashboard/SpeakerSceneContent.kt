package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import app.minovel.SpeakerState
import app.minovel.SpeakerViewModel
import app.tokens.Dimens
import app.ui2.appColors
import app.ui2.pictureResource
import com.selravik.system2.R

/**
 * The speaker screen's body under its room editor bar (app.ui2.showTopBarScreen): the speaker's picture, shifted
 * by the packed [pictureOffset] (x in the upper, y in the lower 32 bits), what it plays now, and a note while it
 * can't be reached.
 */
@Composable
fun SceneContent(state: SpeakerState, pictureOffset: Long, @Suppress("UNUSED_PARAMETER") viewModel: SpeakerViewModel) =
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Image(
            painter = painterResource(pictureResource(state.primaryProductPicture)),
            contentDescription = null,
            modifier = Modifier.offset { IntOffset((pictureOffset shr 32).toInt(), pictureOffset.toInt()) },
        )
        val playing = state.playInformation
        playing?.title?.let { Text(it, color = appColors().textPrimary) }
        playing?.subtitle?.let { Text(it, color = appColors().textSecondary) }
        if (!state.reachable) Text(stringResource(R.string.speaker_unreachable), color = appColors().textSecondary)
    }
