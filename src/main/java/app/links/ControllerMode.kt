package app.links

/**
 * What a multi-mode remote is set to control. The hub reports it as an ordinal (DeviceMapper),
 * and the remote's screens offer the modes that link it to devices: lights, blinds or speakers.
 */
sealed class ControllerMode {
    /** The linking modes under the names some screens read them by (`ControllerMode.LinkHelp` ...). */
    companion object {
        val LinkHelp: app.links.LinkHelp get() = app.links.LinkHelp
        val LinkStore: app.links.LinkStore get() = app.links.LinkStore
    }
}

/** Controls nothing yet. */
data object LinkNone : ControllerMode()

/** Linked to lights: adding it opens the light controller's device picker. */
data object LinkHelp : ControllerMode()

/** Linked to blinds: adding it opens the blind controller's connect screen. */
data object LinkDoc : ControllerMode()

/** Linked to a speaker: adding it opens the speaker assignment. */
data object LinkStore : ControllerMode()

/** The last mode the hub reports; like LinkNone it starts no linking flow. */
data object LinkKind : ControllerMode()
