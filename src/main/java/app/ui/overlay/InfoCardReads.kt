package app.ui.overlay

import app.ui.infocard.InfoCardState

/** The pairing card's title: the bridge's pairing text (null until known). */
internal val InfoCardState.title: String? get() = pairingString

/** The pairing card's description: the pairing code itself (null until known). */
internal val InfoCardState.description: String? get() = pairingStringValue
