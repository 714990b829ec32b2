package actions

/** The remembered click handler that forwards to its action (screens.ClickForwarder; kind 7: a device row's button). */
typealias ClickForwarder = screens.ClickForwarder
