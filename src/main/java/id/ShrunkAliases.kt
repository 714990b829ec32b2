package id

/** The hub scan's discovery listener under its shrunk name (the one whose discovery a cancel stops). */
typealias d_2 = app.hub.discovery2.ScanAndResolveListener
