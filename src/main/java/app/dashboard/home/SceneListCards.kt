@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.compose5.SecondaryButton
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.ListItemComposables
import app.ui2.TimePickerDialog

// The scenes tab's list cards (SceneListItemLambda), in the lowered forms that class calls them by.

/** The add-product chip shown while the home has no devices: [label]; a tap calls [onClick]. */
fun TimePickerDialog.Chip(variant: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier, label: String) {
    invokeComposable(composer) {
        AssistChip(onClick = onClick, label = { Text(label) }, modifier = modifier)
    }
}

/** The empty scene list's card: what a scene is; a tap calls [onClick] (the scene creation's introduction). */
fun ListItemComposables.LearnAddSceneCard(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    invokeComposable(composer) {
        SceneCard(
            modifier.clickable(onClick = onClick),
            stringResource(R.string.scene_list_learn_add_scene_title),
            stringResource(R.string.scene_list_learn_add_scene_text),
        )
    }
}

/**
 * The wake-up scene card, shown until the home has a wake-up scene: a tap on the card calls
 * [onWakeUpIntro] (the wake-up introduction), its "Not now" button [onDismiss].
 */
fun ListItemComposables.WakeUpCard(modifier: Modifier, onWakeUpIntro: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    invokeComposable(composer) {
        SceneCard(
            modifier.clickable(onClick = onWakeUpIntro),
            stringResource(R.string.select_new_scene_option_wake_up),
            stringResource(R.string.select_new_scene_option_wake_up_description),
        ) {
            Row(Modifier.padding(top = 8.dp)) {
                SecondaryButton(stringResource(R.string.scene_list_wake_up_dismiss), onClick = onDismiss)
            }
        }
    }
}

/** The card after the scene list: "Add scene"; a tap calls [onClick] (the new scene's options). */
fun ListItemComposables.AddSceneCard(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    invokeComposable(composer) {
        SecondaryButton(stringResource(R.string.scene_list_add_scene), modifier.fillMaxWidth(), onClick)
    }
}

/** A card of the scene list: [title] over [text], then [extra]. */
@Composable
private fun SceneCard(modifier: Modifier, title: String, text: String, extra: @Composable () -> Unit = {}) {
    val colors = AppTheme.colors
    OutlinedCard(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            AppText(text = title, color = colors.textPrimary)
            AppText(text = text, color = colors.textSecondary)
            extra()
        }
    }
}
