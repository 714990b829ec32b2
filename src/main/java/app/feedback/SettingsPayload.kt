package app.feedback

/** The shortcut scene picker's navigation events: the screen closes (Close) or goes back a step (Back). */
sealed class SettingsPayload {
    object Close : SettingsPayload()

    object Back : SettingsPayload()

    /**
     * Posted by the page load when no shortcut remote id was passed: there is nothing to pick a scene for, so the
     * picker leaves as on [Close].
     */
    companion object : SettingsPayload()
}
