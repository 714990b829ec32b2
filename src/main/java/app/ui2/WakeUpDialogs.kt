package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.trigger.ui.WakeupViewModel
import app.ui.components.ItemStyleAlt
import com.selravik.system2.R
import java.time.LocalTime
import androidx.lifecycle.viewModelScope
import app.scene.trigger.TimeTrigger
import app.trigger.ui.ConfirmCoroutine
import kotlinx.coroutines.launch
import scene.UserScene

// The dialogs of the wake-up time trigger screen (RegionDialogs.showDialog).

/** The picked time becomes the trigger's time and the picker closes. */
fun WakeupViewModel.selectTime(time: LocalTime) {
    setSelectedTime(time)
    dismissDialog()
}

/**
 * Removes the wake-up trigger being edited ([WakeupViewModel.sceneName] holds its id) from the
 * scene and saves the scene; the screen closes once saved (as SunsetTriggerViewModel's delete does).
 * A new trigger (no id yet) has nothing to remove, so only the dialogs close.
 */
fun WakeupViewModel.confirmDeleteTrigger() {
    val triggerId = sceneName ?: return hideAllDialogs()
    eventBus.repository.updateScene { scene ->
        if (scene is UserScene) scene.copy(triggers = scene.triggers.filterNot { it is TimeTrigger && it.id == triggerId }) else scene
    }
    viewModelScope.launch { ConfirmCoroutine(this@confirmDeleteTrigger).run() }
}

/** A dialog panel: [title] over [text], then [buttons]. */
@Composable
private fun WakeUpDialogPanel(modifier: Modifier?, title: String, text: String, buttons: @Composable () -> Unit) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().background(appColors().surface, AppShapes.card).padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small),
    ) {
        Text(text = title, style = LocalAppTypography.current.title.regular, color = appColors().textPrimary)
        Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().textSecondary)
        buttons()
    }
}

/** Asks before the wake-up trigger is deleted: Delete calls [onConfirm], Cancel and a tap outside [onDismiss]. */
@Composable
fun ConfirmDialogs(modifier: Modifier?, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    ConfirmDialog(onDismiss = onDismiss) {
        WakeUpDialogPanel(modifier, stringResource(R.string.wake_up_delete_title), stringResource(R.string.wake_up_delete_text)) {
            PrimaryButton(text = stringResource(R.string.wake_up_delete), onClick = onConfirm)
            ChipButton(text = stringResource(R.string.cancel), modifier = Modifier.fillMaxWidth(), style = ItemStyleAlt, onClick = onDismiss)
        }
    }

/** Tells how the wake-up time works; OK and a tap outside call [onConfirm], which closes every dialog. */
@Composable
fun HideAllDialogs(modifier: Modifier?, onConfirm: () -> Unit) =
    ConfirmDialog(onDismiss = onConfirm) {
        WakeUpDialogPanel(modifier, stringResource(R.string.wake_up_info_title), stringResource(R.string.wake_up_info_text)) {
            PrimaryButton(text = stringResource(R.string.ok), onClick = onConfirm)
        }
    }
