package app.outlet

import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesStateSynchronizer
import app.device.model.Outlet
import app.ui.compose5.hasEnabledAndActive

/** The outlet step's source: the scene being edited, whose outlets the screen shows. */
internal typealias Outlets = EditScenesFlowProvider

/** The edited scene as it changes (OutletDataCollector collects it). */
internal fun EditScenesFlowProvider.load() = observeScenes()

/** Copies the live edited scene into the saved current scene before leaving (OutletRefreshCollector). */
internal fun EditScenesStateSynchronizer.sync() = syncState()

/** Whether there are outlets and any of them is on and reachable. */
internal fun List<Outlet>.hasEnabledAndActive(): Boolean = ArrayList(this).hasEnabledAndActive()
