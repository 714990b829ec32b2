package app.settings.ui

import app.store.StateMapper

/** Control anywhere's state as statuses, as the hub settings' collect job reads it (StateMapper.observe). */
internal fun StateMapper.sharedFlow() = observe()
