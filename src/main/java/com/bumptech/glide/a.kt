package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.scenes.shortcutbutton.edit.EditShortcutDivider
import app.scenes.shortcutbutton.edit.EditShortcutHeader
import app.scenes.shortcutbutton.edit.EditShortcutRows
import app.scenes.shortcutbutton.edit.EditShortcutUiState
import app.scenes.shortcutbutton.edit.EditShortcutViewModel
import app.ui2.EmptyTitleTopBar

/**
 * A piece of the app's compiled code that the shrinker put under this package (the name is the shrinker's,
 * not Glide's): [a] is the edit-shortcut-button-trigger screen (EditShortcutButtonTriggerFragment) - back and
 * close, then the list ScreenEventHandler kind 11 lays out: title, divider and the trigger's actions.
 */
@Composable
fun a(@Suppress("UNUSED_PARAMETER") state: EditShortcutUiState, viewModel: EditShortcutViewModel) {
    Column {
        EmptyTitleTopBar(onBack = viewModel::onBack, onClose = viewModel::onClose)
        LazyColumn {
            item(content = EditShortcutHeader)
            item(content = EditShortcutDivider)
            item { EditShortcutRows(viewModel) }
        }
    }
}
