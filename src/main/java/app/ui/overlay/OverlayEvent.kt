package app.ui.overlay

/** An overlay screen's event: one of the five [OverlayKind] instances, as the event handlers match them. */
typealias OverlayEvent = OverlayKind
