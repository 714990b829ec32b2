package app.energy.settings

/** The energy settings screen's state under the package ConfiguredLambda kind 22 imports it from. */
typealias ZenveVoState = app.zenvevo.ZenveVoState
