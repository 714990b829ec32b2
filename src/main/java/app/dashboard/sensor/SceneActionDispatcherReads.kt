package app.dashboard.sensor

import hub.onboarding.HelpFoldableItem
import hub.onboarding.HelpState
import kotlinx.coroutines.flow.StateFlow

// What SceneActionDispatcher's branches read from the objects they are handed, under the names they use.

/** The help entries of the help screen's current state (kind 8 reads them off the view model's state flow). */
internal val StateFlow<HelpState>.helpItems: List<HelpFoldableItem>
    get() = value.helpItems
