package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.changecolorcontrol

import app.continuations.EditScenesStateSynchronizer

/**
 * The wake-up light colour screen's refresh: the edited scene as it stands is kept aside
 * (syncState) each time the screen draws, so the copy the scene editor puts back on cancel
 * (restoreState) is the one the colour picker started from.
 */
internal fun EditScenesStateSynchronizer.refresh() = syncState()
