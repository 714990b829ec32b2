package app.feedback

/** The shortcut scene picker's navigation events: the screen closes (Close) or goes back a step (Back). */
sealed class SettingsPayload {
    object Close : SettingsPayload()

    object Back : SettingsPayload()
}
