package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppTheme
import app.ui2.BackButton
import com.selravik.system2.R
import scene2.DeviceSettingsViewModel
import scene2.ShortcutButtonSceneState

/**
 * The screen that binds a scene to a shortcut button's single click (ReassignDialogContent draws
 * its dialog over it): back, the scene's name, one row per shortcut button of the home (name and
 * room, a radio mark on the picked one; a tap picks it), and a save button, enabled once a button is
 * picked, that binds it ([DeviceSettingsViewModel.onActivate]: asks first when another scene already
 * uses that click).
 */
@Composable
fun ShortcutButtonSceneContent(state: ShortcutButtonSceneState, viewModel: DeviceSettingsViewModel) {
    Column(Modifier.fillMaxSize().padding(horizontal = Dimens.contentPadding)) {
        BackButton(onClick = viewModel::onBack)
        Text(
            text = state.sceneName,
            style = LocalTypography.current.heading.primary,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.padding(vertical = Dimens.sectionSpacing),
        )
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(state.shortcutButtons, key = { it.id }) { button ->
                val selected = state.selectedShortcutButton?.id == button.id
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .selectable(selected = selected, role = Role.RadioButton, onClick = { viewModel.onItemClick(button) })
                        .padding(vertical = Dimens.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(button.name, style = LocalTypography.current.body.primary, color = AppTheme.colors.textPrimary)
                        button.room?.let {
                            Text(it.name, style = LocalTypography.current.body.label, color = AppTheme.colors.textPrimary)
                        }
                    }
                    RadioButton(selected = selected, onClick = null)
                }
            }
        }
        Button(
            onClick = viewModel::onActivate,
            enabled = state.triggerValid,
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.contentPadding),
        ) {
            Text(stringResource(R.string.button_save))
        }
    }
}
