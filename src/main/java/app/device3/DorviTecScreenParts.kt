package app.device3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.tokens.Dimens
import app.ui.compose5.OfflinePill
import app.ui.compose5.UpdatingPill
import app.ui2.AppTopBar
import app.ui2.TextVariant
import com.selravik.system2.R

/** The sound remote's label pill (app.ui2's LabelText): white, small and medium weight, on the dark overlay. */
object DorviTecDefaults {
    val labelColor: Color = Color.White
    val labelStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

/** The sound remote's top bar: its name; close ([DorviTecClose]); edit once its controller has loaded ([GoToEdit]). */
@Composable
fun DorviTecTopBar(state: DorviTecState, viewModel: DorviTecViewModel) {
    AppTopBar(
        title = { Text(state.groupTitle.asString()) },
        leftContent = {
            IconButton(onClick = { viewModel.sendEvent(DorviTecClose) }) {
                Icon(Icons.Default.Close, contentDescription = stringResource(R.string.core_close))
            }
        },
        rightContent = {
            state.soundController2?.let { controller ->
                TextButton(onClick = { viewModel.sendEvent(GoToEdit(controller)) }) { Text(stringResource(R.string.sound_remote_edit)) }
            }
        },
    )
}

/**
 * The sound remote's rows: its room and status (offline, updating, the update notice), the speaker it plays on (a
 * tap assigns one: [GoToAssignSpeaker], while the home has speakers), and its two buttons with the audio each
 * starts (a tap opens that button: onButton1Click / onButton2Click, while it is enabled).
 */
fun LazyListScope.dorviTecItems(state: DorviTecState, viewModel: DorviTecViewModel) {
    item {
        Column(Modifier.fillMaxWidth().padding(Dimens.Medium)) {
            TextVariant.Secondary.Body(state.roomName)
            if (!state.isReachable) OfflinePill(Modifier.padding(top = Dimens.Small))
            else if (state.isUpdating) UpdatingPill(Modifier.padding(top = Dimens.Small))
            if (state.needsUpdate) TextVariant.Secondary.Body(stringResource(R.string.ota_notification_update_needed), Modifier.padding(top = Dimens.Small))
        }
    }
    item {
        val controller = state.soundController2
        DorviTecRow(
            label = stringResource(R.string.sound_remote_speaker),
            value = state.connectedSpeaker?.name ?: stringResource(R.string.sound_remote_no_speaker),
            enabled = controller != null && state.areSpeakersInSystem,
        ) { controller?.let { viewModel.sendEvent(GoToAssignSpeaker(it)) } }
    }
    item {
        DorviTecRow(
            label = stringResource(R.string.sound_remote_button_1),
            value = state.button1AudioSource?.title ?: stringResource(R.string.sound_remote_not_set),
            enabled = state.button1Enabled,
            onClick = viewModel::onButton1Click,
        )
    }
    item {
        DorviTecRow(
            label = stringResource(R.string.sound_remote_button_2),
            value = state.button2AudioSource?.title ?: stringResource(R.string.sound_remote_not_set),
            enabled = state.button2Enabled,
            onClick = viewModel::onButton2Click,
        )
    }
}

@Composable
private fun DorviTecRow(label: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(Dimens.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        TextVariant.Secondary.Body(value)
    }
}
