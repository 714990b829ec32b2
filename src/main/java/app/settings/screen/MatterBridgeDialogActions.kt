package app.settings.screen

/** The Matter bridge screen's event: the user asked for the pairing help (the help dialog's link). */
object MatterBridgeHelp
