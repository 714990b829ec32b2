package app.update

import com.selravik.system2.legacy_core.model.ResourceStatus
import lightcontrol.state.LightControlState

/** The state with the load's status stored (resourceStatusUpdater): loading ends. */
internal fun LightControlState.copy(resourceStatus: ResourceStatus<Unit>): LightControlState =
    copy(loading = false, saveState = resourceStatus)
