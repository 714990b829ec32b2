/*
 * Draws three full-screen steps that keep no state of their own. Each object's composable takes a
 * state and its view model, shows the state's fields and forwards every tap to a view model
 * method. The blind step hands both to the shared group-selection subscreen. The schedule and
 * sensor steps build a Column whose top bar, body and actions call back into the view model.
 */
package ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.sensor.GroupSelectionState
import app.schedule.ScheduleSceneState
import app.schedule.ScheduleSceneViewModel
import app.sensors.SensorState
import app.sensors.SensorViewModel
import app.tokens.Dimens
import app.ui.compose5.DeviceGroupSelectionSubscreen
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.AppTopBar
import app.ui2.CardLayouts
import com.selravik.system2.R
import designsystem.BackTopBar
import scene.trigger.picker.TriggerSelectViewModel

/** A top bar with only the close cross on its end side. */
@Composable
private fun CloseBar(onClose: () -> Unit) {
    // Only the end slot is filled, so the bar shows no title and no back arrow.
    AppTopBar(
        rightContent = {
            IconButton(onClick = onClose) {
                // The close label doubles as the icon's spoken description for screen readers.
                Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_button))
            }
        },
    )
}

/**
 * The blind controller connect step (kind 13): the blinds to put on the controller, grouped as the selection offers,
 * the controller's blinds ticked; confirming links the ticked ones (the selection's own top bar closes the flow).
 */
object BlindControllerConnectScreens {
    /**
     * JvmStatic lets Java call this as a static method of the object rather than through its
     * INSTANCE.
     */
    @JvmStatic
    @Composable
    fun BlindControllerConnectScreen(state: GroupSelectionState, viewModel: TriggerSelectViewModel) =
        DeviceGroupSelectionSubscreen(
            state = state,
            viewModel = viewModel,
            title = stringResource(R.string.screen_blind_controller_connect_title),
            subTitle = stringResource(R.string.screen_blind_controller_connect_text),
            buttonText = stringResource(R.string.next),
        )
}

/** The scheduled scene's sun choice (kind 25): sunrise or sunset, then confirm; back leaves. */
object ScheduleSceneScreens {
    @JvmStatic
    @Composable
    fun ScheduleSceneScreen(state: ScheduleSceneState, viewModel: ScheduleSceneViewModel) {
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = viewModel::onBack)
            // weight(1f) gives the cards all the height left over, which pushes the Done button to
            // the foot of the screen.
            Column(Modifier.weight(1f).padding(Dimens.spacingSmall)) {
                // Both cards take their tick from the single sunrise flag, so exactly one is
                // ticked at a time: false ticks sunset, true ticks sunrise.
                CardLayouts.checkableCard(
                    title = stringResource(R.string.screen_schedule_sunrise),
                    checked = state.sunrise,
                    onClick = { viewModel.onSunriseSelected(true) },
                )
                CardLayouts.checkableCard(
                    title = stringResource(R.string.screen_schedule_sunset),
                    checked = !state.sunrise,
                    onClick = { viewModel.onSunriseSelected(false) },
                )
            }
            app.ui2.StudioButton(
                text = stringResource(R.string.done),
                modifier = Modifier.fillMaxWidth().padding(Dimens.spacingSmall),
                onClick = viewModel::onConfirm,
            )
        }
    }
}

/** The sensor (kind default): its name and the edit row; close leaves. */
object SensorScreens {
    @JvmStatic
    @Composable
    fun SensorScreen(state: SensorState, viewModel: SensorViewModel) {
        Column(Modifier.fillMaxSize()) {
            // The close click goes straight to the view model; this screen has no back bar.
            CloseBar(viewModel::onClose)
            AppText(modifier = Modifier.padding(Dimens.spacingSmall), text = state.name, color = AppTheme.colors.textPrimary)
            // clickable sits before padding, so the touch area covers the whole padded, full-width
            // row and not just the text.
            AppText(
                modifier = Modifier.fillMaxWidth().clickable(onClick = viewModel::onEdit).padding(Dimens.spacingSmall),
                text = stringResource(R.string.screen_sensor_edit),
                color = AppTheme.colors.textPrimary,
            )
        }
    }
}
