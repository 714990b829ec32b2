package app.minovel

/**
 * One-off events of the speaker screen: open the speaker's edit screen (GoToEdit) or pick music
 * for its audio group (GoToSelectMusic).
 */
abstract class SonosScreen
