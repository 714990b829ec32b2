package com.selravik.system2.legacy_app.screens.dashboard.settings

/** Events that several settings screens react to, sent through viewmodel.SettingsViewModel. */
sealed class CommonEvents {
    /** The Matter bridge settings are done: the screens of its sub-menu close. */
    data object CloseMatterSubMenu : CommonEvents()
}
