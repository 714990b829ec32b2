package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.edit

import androidx.navigation.NavController
import app.navigation.navigateTo
import app.scenes.shortcutbutton.edit.EditShortcutEvent
import com.selravik.system2.R

/**
 * The edit-shortcut-button-trigger screen's events as its fragment navigates them (as ScreenEventHandler kind 12
 * does): done opens the button assignment again, back and close leave the screen.
 */
internal fun NavController.navigate(event: EditShortcutEvent) {
    when (event) {
        EditShortcutEvent.DONE -> navigateTo(R.id.edit_shortcut_button_trigger, this)
        EditShortcutEvent.BACK, EditShortcutEvent.CLOSE -> navigateUp()
    }
}
