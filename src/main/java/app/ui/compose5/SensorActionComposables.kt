package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.control.SensorActionCallbacks
import app.dashboard.control.SensorActionState
import app.tokens.Dimens
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.PrimaryButton
import com.selravik.system2.R

/** The sensor action screen under the holder name its Java restart lambda calls (DashboardContentLambda kind 20). */
object SensorActionComposables {
    /**
     * The sensor action screen: back arrow ([SensorActionCallbacks.onBack]); the notifications switch
     * ([SensorActionCallbacks.onSwitchToggle], held while it updates); the error with its retry while
     * one is shown; the speaker choice while the sound section is shown; save
     * ([SensorActionCallbacks.onSaveClick]).
     */
    @JvmStatic
    @Composable
    fun SensorActionContent(state: SensorActionState, callbacks: SensorActionCallbacks) {
        Column(modifier = Modifier.fillMaxSize()) {
            AppTopBar(leftContent = { BackButton(callbacks::onBack) })
            Row(modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.sensor_action_notifications), modifier = Modifier.weight(1f))
                Switch(
                    checked = state.notificationsEnabled,
                    enabled = !state.updatingNotificationsEnabled,
                    onCheckedChange = { callbacks.onSwitchToggle() },
                )
            }
            if (state.showError) {
                Text(stringResource(R.string.sensor_action_error), modifier = Modifier.padding(Dimens.screenPadding))
                TextButton(onClick = callbacks::onRetry) { Text(stringResource(R.string.sensor_action_retry)) }
            }
            if (state.showSoundSection) {
                TextButton(onClick = callbacks::onSelectSpeakers) { Text(stringResource(R.string.sensor_action_select_speakers)) }
            }
            PrimaryButton(
                text = stringResource(R.string.button_save),
                modifier = Modifier.padding(Dimens.screenPadding),
                onClick = callbacks::onSaveClick,
            )
        }
    }
}
